package handlers;

import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;

import ui.ScreenBackPressCallback;

/**
 * Back on the custom lights screen: the screen finishes behind an interstitial.
 */
public final class BackPressHandler extends ScreenBackPressCallback {
    public BackPressHandler(CustomLightsActivity activity) {
        super(activity);
    }
}
