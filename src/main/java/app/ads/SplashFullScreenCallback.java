/*
 * Follows the splash interstitial's full-screen lifecycle. Dismissal, and a failed show routed
 * through it, drops the manager's ad and tells the manager's callback that the ad closed so the
 * launcher can move on.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.dispatch.ActionDispatcher;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashInterstitialManager manager;

    public SplashFullScreenCallback(SplashInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e(SplashInterstitialManager.TAG, "Ad dismissed fullscreen content.");
        manager.interstitialAd = null;
        SplashInterstitialManager.SplashAdCallback splashAdCallback = manager.callback;
        // The stored callback is cast to ActionDispatcher, so any other SplashAdCallback
        // implementation stored there would throw ClassCastException.
        if (splashAdCallback != null) {
            ((ActionDispatcher) splashAdCallback).onAdClosed();
        }
        manager.getClass();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(SplashInterstitialManager.TAG, "Ad failed to show fullscreen content.");
        // A show failure drops the ad, and the pending navigation runs as after a dismissal.
        manager.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(SplashInterstitialManager.TAG, "Ad showed fullscreen content.");
        manager.getClass();
    }
}
