/*
 * Back-press handler for the flashlight screen, enabled from the start by super(true), so back
 * presses reach it instead of the default behaviour. Each press hands the activity and a new
 * FinishActivityAction to ActivityAdExtensions.runWithInterstitial.
 */
package flash;

import androidx.activity.OnBackPressedCallback;

import app.ads.ActivityAdExtensions;

import com.valledex.flashalerts.ui.component.flashlightlight.FlashlightLightActivity;

public final class FlashlightBackPressCallback extends OnBackPressedCallback {
    public FlashlightBackPressCallback(FlashlightLightActivity flashlightLightActivity) {
        super(true);
        this.activity = flashlightLightActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        ActivityAdExtensions.runWithInterstitial(
                activity,
                new FinishActivityAction(
                        activity));
    }

    public final FlashlightLightActivity activity;
}
