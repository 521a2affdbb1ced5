/*
 * Gives the shared back-press behaviour a name for the text flashlight screen. All of its logic,
 * including finishing behind the interstitial, comes from ScreenBackPressCallback.
 */
package textflash;

import com.valledex.flashalerts.ui.component.textflashlight.TextFlashlightActivity;

import ui.ScreenBackPressCallback;

/**
 * Back on the text flashlight screen: the screen finishes behind an interstitial.
 */
public final class TextFlashBackPressCallback extends ScreenBackPressCallback {
    public TextFlashBackPressCallback(TextFlashlightActivity activity) {
        super(activity);
    }
}
