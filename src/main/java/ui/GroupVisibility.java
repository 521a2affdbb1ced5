/*
 * Static view helpers shared by the screens. The visibility helpers only ever set VISIBLE or GONE,
 * never INVISIBLE, so a hidden view also gives up its layout space.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View helpers shared by the screens: visibility, top margin and the marquee text.
 */
public final class GroupVisibility {

    private GroupVisibility() {
    }

    /**
     * Called by every screen as it is created; the screens set up their own windows, so there is
     * nothing to do here.
     */
    public static void setUp(Activity activity) {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * hide and gone make the same call; both set GONE.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Brings a view back after a preview hid it. */
    public static void refresh(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Only views whose layout params carry margins are changed; any other view keeps its params
     * untouched.
     */
    public static void setTopMargin(int top, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = top;
            // Setting the same params object back asks the parent to lay the view out again with
            // the new margin.
            view.setLayoutParams(params);
        }
    }

    /**
     * Alias of setTopMargin with the same argument order, top value first.
     */
    public static void setMarginTop(int top, View view) {
        setTopMargin(top, view);
    }

    /** Sets the text and selects the view, which a single-line marquee needs to scroll. */
    public static void setMarqueeText(TextView view, String text) {
        view.setText(text);
        view.setSelected(true);
    }
}
