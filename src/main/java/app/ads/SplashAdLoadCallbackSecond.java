/*
 * Handles the load result of a second splash interstitial request for SplashInterstitialManager,
 * reporting true or false to the launcher's second-ad callback. On success it stores the ad, sets
 * the loaded flag, logs the elapsed load time, and attaches a PaidEventCallback before reporting.
 * On failure it clears the stored ad and reports false.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.launch.SplashSecondAdCallback;

import android.content.Context;
import android.util.Log;

import com.valledex.flashalerts.ui.component.launch.LauncherActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.dispatch.PaidEventCallback;

public final class SplashAdLoadCallbackSecond extends InterstitialAdLoadCallback {
    public final SplashInterstitialManager manager;
    public final Function1<Boolean, Unit> onResult;
    public final Context context;

    public SplashAdLoadCallbackSecond(SplashInterstitialManager manager, SplashSecondAdCallback onResult, LauncherActivity context) {
        this.manager = manager;
        this.onResult = onResult;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(SplashInterstitialManager.TAG, "error = " + loadAdError);
        manager.interstitialAd = null;
        onResult.invoke(false);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d(SplashInterstitialManager.TAG, "Ad was loaded. id = " + interstitialAd.getAdUnitId());
        Log.e(SplashInterstitialManager.TAG, "Ad was loaded. time = " + (System.currentTimeMillis() - manager.loadStartTime) + "ms");
        long loadTimeMillis = System.currentTimeMillis() - manager.loadStartTime;
        SplashTimeLogger.logSplashInterLoadTime(loadTimeMillis, context);
        manager.interstitialAd = interstitialAd;
        // isAdLoaded is set only on success; failure clears the ad but leaves this flag as it was.
        manager.isAdLoaded = true;
        interstitialAd.setOnPaidEventListener(new PaidEventCallback(7));
        onResult.invoke(true);
    }
}
