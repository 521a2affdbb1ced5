/*
 * Connects the car flashing screen to the shared back-press behaviour; the constructor only hands
 * the activity to ScreenBackPressCallback.
 */
package flashing;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

import ui.ScreenBackPressCallback;

/**
 * Back on the car flashing screen: the screen finishes behind an interstitial.
 */
public final class BackPressCallback extends ScreenBackPressCallback {
    public BackPressCallback(CarFlashingActivity activity) {
        super(activity);
    }
}
