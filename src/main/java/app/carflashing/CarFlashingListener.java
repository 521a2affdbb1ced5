/*
 * Holds only the activity and the pattern's mode, both final and set once. It implements no
 * methods of its own, so it acts purely as a carrier of those two values for the dismiss callback.
 */
package app.carflashing;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

import app.ads.RewardedAdManager;

/**
 * Set on the rewarded-ad manager before a car flashing pattern's ad is shown; when the ad is
 * dismissed, RewardedFullScreenCallback hands the pattern's mode back to activity.
 */
public final class CarFlashingListener implements RewardedAdManager.RewardedDismissListener {
    public final CarFlashingActivity activity;
    public final int mode;

    public CarFlashingListener(CarFlashingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
