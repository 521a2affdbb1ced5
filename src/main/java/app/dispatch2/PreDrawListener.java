package app.dispatch2;

import android.view.ViewTreeObserver;

import com.inmobi.media.j3_2;
import com.vungle.ads.internal.d_2;

/**
 * Forwards the pre-draw callback to one of two targets; {@code mode} picks the target type.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object target;

    public PreDrawListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Returning false cancels the current draw pass, so the chosen target decides whether this
     * frame draws. Any nonzero mode uses the second.
     */
    @Override
    public boolean onPreDraw() {
        switch (mode) {
            case 0:
                return j3_2.a ((j3_2) target);
            default:
                return d_2.a ((d_2) target);
        }
    }
}
