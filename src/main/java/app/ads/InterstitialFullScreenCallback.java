/*
 * Follows an interstitial shown by InterstitialManager.showAd. On show it marks the manager busy.
 * On dismissal, and on a failed show routed the same way, it drops the used ad, runs the caller's
 * close callback so the caller can continue, starts a new load and clears the busy flag.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialManager manager;
    public final Context context;

    public InterstitialFullScreenCallback(InterstitialManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(InterstitialManager.TAG, "Ad dismissed fullscreen content.");
        manager.interstitialAd = null;
        InterstitialManager.InterstitialCallback interstitialCallback = manager.closeCallback;
        if (interstitialCallback != null) {
            interstitialCallback.onAdClosed();
        }
        // The busy flag is cleared only after the caller has been told the ad closed and the
        // reload has been requested.
        manager.loadAd(context);
        manager.isShowing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(InterstitialManager.TAG, "Ad failed to show fullscreen content.");
        // The ad is dropped and the caller goes on as if it had been closed.
        manager.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(InterstitialManager.TAG, "Ad showed fullscreen content.");
        manager.isShowing = true;
    }
}
