/*
 * Chooses the next screen from a stored first-run step and wraps the navigation in an after-ad
 * dispatcher. It then either shows a preloaded splash interstitial or calls the dispatcher's
 * onAdClosed at once. An ad is shown only when the ads preference and the remote flag are both on,
 * the shared manager reports a loaded ad, and that ad is not null. In that case the dispatcher is
 * stored on the manager as its callback, and onAdClosed is not called here.
 */
package ui.launch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.PremiumPrefs;
import app.ads.SplashFullScreenCallback;
import app.ads.SplashInterstitialManager;
import app.dispatch.ActionDispatcher;

import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.intro.IntroActivity;
import com.valledex.flashalerts.ui.component.language.LanguageActivity;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;
import com.valledex.flashalerts.ui.component.launch.NavigateAfterLaunchAction;
import com.valledex.flashalerts.ui.component.permission.PermissionActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.RemoteConfig;

public final class InitAdsRunnable implements Runnable {
    public final LauncherActivity activity;
    /**
     * This value is used only in the log line below and does not affect which screen is chosen.
     */
    public final long startTime;

    public InitAdsRunnable(LauncherActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        SharedPreferences sharedPref = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // A missing key reads as -1 and routes to the language screen. The value 1 leads to intro,
        // 2 leads to permission, and any other value, including 0 and 3, leads to home.
        int firstRunStep = sharedPref.getInt("is_first_run", -1);
        Intent intent;
        if (firstRunStep < 0) {
            intent = new Intent(activity, LanguageActivity.class);
        } else if (firstRunStep == 1) {
            intent = new Intent(activity, IntroActivity.class);
        } else if (firstRunStep == 2) {
            intent = new Intent(activity, PermissionActivity.class);
        } else {
            intent = new Intent(activity, HomeActivity.class);
        }
        Log.e(activity.TAG, "initAdsAndNavigateScreen t = " + startTime);
        NavigateAfterLaunchAction navigateAction = new NavigateAfterLaunchAction(activity, intent);
        SplashInterstitialManager manager = SplashInterstitialManager.Holder.INSTANCE;
        // On every path that shows no ad, this dispatcher's onAdClosed is called directly. When an
        // ad is shown, the dispatcher is handed to the manager instead.
        ActionDispatcher afterAd = new ActionDispatcher(navigateAction, 7);
        SharedPreferences prefs = PremiumPrefs.shared;
        // The ads preference defaults to true when it is absent. If either flag is false, the ad
        // step is skipped and onAdClosed runs at once.
        if (prefs.getBoolean("is_enable_ads", true) && RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
            if (!manager.isAdLoaded) {
                afterAd.onAdClosed();
            } else {
                // The manager's ad is read again before showing. If that read is null, the code
                // falls back to onAdClosed even though isAdLoaded was true.
                InterstitialAd interstitialAd = manager.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(manager));
                }
                InterstitialAd adToShow = manager.interstitialAd;
                if (adToShow != null) {
                    // The callback is set before show(), so it is in place before the ad can
                    // report any full-screen event.
                    manager.callback = afterAd;
                    adToShow.show(activity);
                    // Only rule values 1, 2 and 3 record the shown interstitial. Any other value
                    // shows the ad without calling updateClickInterCount.
                    long showRule = RemoteConfig.getInstance().getLong("rule_show_inter");
                    if (showRule == 1L) {
                        Log.d(SplashInterstitialManager.TAG, "InterstitialAd will show");
                        PremiumPrefs.updateClickInterCount(activity, null);
                    } else if (showRule == 2L) {
                        Log.d(SplashInterstitialManager.TAG, "InterstitialAd will show");
                        PremiumPrefs.updateClickInterCount(activity, null);
                    } else if (showRule == 3L) {
                        Log.d(SplashInterstitialManager.TAG, "InterstitialAd will show");
                        PremiumPrefs.updateClickInterCount(activity, null);
                    }
                } else {
                    afterAd.onAdClosed();
                }
                // This is logged after the show attempt. The id reads as null when the manager
                // holds no ad.
                InterstitialAd shownAd = manager.interstitialAd;
                Log.e(SplashInterstitialManager.TAG, "showInterstitialAdSplash: id = "
                        + (shownAd != null ? shownAd.getAdUnitId() : null));
            }
        } else {
            afterAd.onAdClosed();
        }
    }
}
