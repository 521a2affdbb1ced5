/*
 * Hooks the custom lights screen into ScreenBackPressCallback. The constructor passes the activity
 * up and adds no behaviour of its own.
 */
package handlers;

import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;

import ui.ScreenBackPressCallback;

/**
 * Back on the custom lights screen: the screen finishes behind an interstitial.
 */
public final class CustomLightsBackPressCallback extends ScreenBackPressCallback {
    public CustomLightsBackPressCallback(CustomLightsActivity activity) {
        super(activity);
    }
}
