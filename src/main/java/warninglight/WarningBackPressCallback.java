/*
 * Gives the shared back-press behaviour a name for the warning lights screen. All of its logic,
 * including finishing behind the interstitial, comes from ScreenBackPressCallback.
 */
package warninglight;

import com.valledex.flashalerts.ui.component.warninglights.WarningLightsActivity;

import ui.ScreenBackPressCallback;

/**
 * Back on the warning lights screen: the screen finishes behind an interstitial.
 */
public final class WarningBackPressCallback extends ScreenBackPressCallback {
    public WarningBackPressCallback(WarningLightsActivity activity) {
        super(activity);
    }
}
