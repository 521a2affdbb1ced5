/*
 * Handles the load result of the fallback interstitial unit that InterstitialAdLoader requests
 * after the primary fails. Success stores the ad on InterstitialManager with a paid-event
 * listener. Failure leaves the manager without an ad and starts no further request, so the next
 * showAd call finds none and loads again.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.dispatch.PaidEventHandler;

public final class InterstitialFallbackLoadCallback extends InterstitialAdLoadCallback {
    public final String adUnitId;
    public final InterstitialManager manager;

    public InterstitialFallbackLoadCallback(String adUnitId, InterstitialManager manager) {
        this.adUnitId = adUnitId;
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(InterstitialManager.TAG, "onAdFailedToLoad id = " + adUnitId);
        manager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.e(InterstitialManager.TAG, "Ad was loaded. id = " + interstitialAd.getAdUnitId());
        manager.interstitialAd = interstitialAd;
        interstitialAd.setOnPaidEventListener(new PaidEventHandler(9));
    }
}
