package app.fab;

import android.content.Context;

/**
 * Stand-in for the Material floating action button internals that ShadowFabImpl reads (they are
 * package-private or private in the library): the button's size in pixels, its compat-padding
 * flag l, and the shadow delegate that points back at the button.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public boolean l;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** The button's size in pixels: the custom size when one is set, else its measured width. */
    public int getSizeDimension() {
        // Without a custom size the library takes the size from its size-dimension resources; this
        // stub uses the measured width.
        return getCustomSize() != 0 ? getCustomSize() : getMeasuredWidth();
    }

    public static class ShadowDelegateImpl {
        public final FloatingActionButton this$0;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this$0 = button;
        }
    }
}
