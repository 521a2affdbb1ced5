/*
 * Applies the platform fade-in/fade-out pair as the pending transition; any context that is not an
 * Activity is ignored, because only an activity has a transition to override.
 */
package navigation;

import android.app.Activity;
import android.content.Context;

/** The effect that follows a navigation from the install-success screen: a fade transition. */
public final class NavigationEffects {
    private NavigationEffects() {
    }

    public static void apply(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
