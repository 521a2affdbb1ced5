/*
 * Load callback created by RewardedAdManager.loadAd. On success it stores the ad in the manager
 * and attaches a paid-event listener. On failure it logs the error and clears the stored ad.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.dispatch.PaidEventListenerB;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdManager manager;
    public RewardedLoadCallback(RewardedAdManager manager) {
        this.manager = manager;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d(RewardedAdManager.TAG, adError.toString());
        manager.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Log.d(RewardedAdManager.TAG, "Ad was loaded.");
        manager.rewardedAd = rewardedAd;
        // Each load returns a new RewardedAd object, so the listener is attached every time.
        manager.rewardedAd.setOnPaidEventListener(new PaidEventListenerB(9));
    }
}
