/*
 * Receives the splash interstitial's load result for SplashInterstitialManager and reports it as a
 * boolean to the launcher's callback. Success stores the ad, marks it loaded, logs how long the
 * load took since the manager's start time, and attaches a paid-event listener before reporting
 * true. Failure clears the ad and reports false.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.launch.SplashAdLoadedCallback;

import android.content.Context;
import android.util.Log;

import com.valledex.flashalerts.ui.component.launch.LauncherActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.dispatch.PaidEventHandler;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    public final SplashInterstitialManager manager;
    public final Function1<Boolean, Unit> onResult;
    public final Context context;

    public SplashAdLoadCallback(SplashInterstitialManager manager, SplashAdLoadedCallback onResult, LauncherActivity context) {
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
        // Load time is measured from manager.loadStartTime, which must be set when the request
        // starts; for example, a start at 1000 and a load at 3500 logs 2500 ms.
        long loadTimeMillis = System.currentTimeMillis() - manager.loadStartTime;
        SplashTimeLogger.logSplashInterLoadTime(loadTimeMillis, context);
        manager.interstitialAd = interstitialAd;
        manager.isAdLoaded = true;
        interstitialAd.setOnPaidEventListener(new PaidEventHandler(8));
        onResult.invoke(true);
    }
}
