/*
 * Handles the result of an earlier splash ad load. On success it moves straight to the
 * ad-or-navigate step. Otherwise it may make one more interstitial load for the splash ad unit and
 * passes SplashAdLoadedCallback along with that load. If no request is allowed, it invokes that
 * callback with false at once.
 */
package ui.launch;

import android.util.Log;

import app.ads.PremiumPrefs;
import app.ads.SplashAdLoadCallback;
import app.ads.SplashInterstitialManager;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import config.RemoteConfig;

public final class SplashSecondAdCallback extends Lambda implements Function1 {
    public final LauncherActivity activity;

    public SplashSecondAdCallback(LauncherActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isAdLoaded = ((Boolean) obj).booleanValue();
        LauncherActivity activity = this.activity;
        Log.e(activity.TAG, "loadAdmobSplashSecond: " + isAdLoaded);
        if (isAdLoaded) {
            activity.initAdsAndNavigate(0L);
        } else {
            SplashInterstitialManager manager = SplashInterstitialManager.Holder.INSTANCE;
            SplashAdLoadedCallback onAdLoaded = new SplashAdLoadedCallback(activity);
            // Premium status is re-read from preferences before the checks, so the premium branch
            // uses the current stored value.
            manager.isPremium = PremiumPrefs.shared.getBoolean("prefs_premium_key", false);
            if (!RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
                // The remote flag is off, so no request is made, and the fallback still runs with
                // false so the flow continues.
                onAdLoaded.invoke(Boolean.FALSE);
            } else if (manager.isPremium) {
                onAdLoaded.invoke(Boolean.FALSE);
            } else {
                AdRequest request = new AdRequest.Builder().build();
                String adUnitId = activity.getString(R.string.id_admob_full_splash);
                String message = "loadAdmob: load id = " + activity.getString(R.string.id_admob_full_splash);
                Log.e(SplashInterstitialManager.TAG, message);
                // The start time is recorded on the shared manager just before the asynchronous
                // load begins.
                manager.loadStartTime = System.currentTimeMillis();
                InterstitialAd.load(activity, adUnitId, request,
                        new SplashAdLoadCallback(manager, onAdLoaded, activity));
            }
        }
        return Unit.INSTANCE;
    }
}
