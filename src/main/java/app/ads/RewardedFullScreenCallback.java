/*
 * Handles a rewarded ad's full-screen lifecycle for the car-flashing screen. Showing sets the
 * manager's isShowing flag. Dismissal drops the used ad, starts loading the next one with the
 * activity as context, notifies the listener, then clears the flag. A failure to show takes the
 * same dismissal path.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.carflashing.CarFlashingListener;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;

    public final RewardedAdManager manager;

    public RewardedFullScreenCallback(RewardedAdManager manager, CarFlashingActivity carFlashingActivity) {
        this.manager = manager;
        this.activity = carFlashingActivity;
    }

    @Override
    public void onAdClicked() {
        Log.d(RewardedAdManager.TAG, "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(RewardedAdManager.TAG, "Ad dismissed fullscreen content.");
        manager.rewardedAd = null;
        // Rewarded ads are single-use, so a new load starts right after the old one is dropped.
        manager.loadAd(activity);
        RewardedAdManager.RewardedDismissListener rewardedDismissListener = manager.listener;
        if (rewardedDismissListener != null) {
            // The listener must be a CarFlashingListener, or this cast throws ClassCastException.
            CarFlashingListener carFlashingListener = (CarFlashingListener) rewardedDismissListener;
            CarFlashingActivity carFlashingActivity = carFlashingListener.activity;
            carFlashingActivity.onRewardedAdClosed(carFlashingListener.mode);
        }
        // Cleared last, after the listener runs, so isShowing is still true inside
        // onRewardedAdClosed.
        manager.isShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(RewardedAdManager.TAG, "Ad failed to show fullscreen content.");
        // The ad is dropped, and the screen hears it closed so its pattern still starts.
        manager.rewardedAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        Log.d(RewardedAdManager.TAG, "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(RewardedAdManager.TAG, "Ad showed fullscreen content.");
        manager.isShowing = true;
    }
}
