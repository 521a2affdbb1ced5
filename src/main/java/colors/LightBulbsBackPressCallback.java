/*
 * Ties the shared ScreenBackPressCallback back handling to LightBulbsActivity, adding nothing
 * beyond passing the activity up.
 */
package colors;

import com.valledex.flashalerts.ui.component.lightbulbs.LightBulbsActivity;

import ui.ScreenBackPressCallback;

/**
 * Back on the light bulbs screen: the screen finishes behind an interstitial.
 */
public final class LightBulbsBackPressCallback extends ScreenBackPressCallback {
    public LightBulbsBackPressCallback(LightBulbsActivity activity) {
        super(activity);
    }
}
