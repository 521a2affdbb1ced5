/*
 * Static helpers only; the private constructor prevents instances.
 */
package common;

import android.view.View;

/** Helpers run on a tapped view before its action. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** A short press effect: the view shrinks a little and springs back. */
    public static void animatePress(View view) {
        // Shrinks to 90% in 100 ms, and the end action springs back in another 100 ms. start
        // returns at once, so the caller's action runs without waiting.
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100L).start())
                .start();
    }
}
