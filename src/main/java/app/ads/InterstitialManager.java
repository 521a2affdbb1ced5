/*
 * Loads and shows interstitial ads through one shared instance, gated by a stored premium flag, a
 * stored ads switch and remote config values. loadAd requests the primary unit, and the load
 * callbacks store the result in interstitialAd. showAd picks one of three limiting rules from
 * remote config. Each branch of showAd either shows the stored ad, whose dismissal later runs the
 * close callback, or runs that callback at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valledex.flashalerts.R;
import com.bgstudio.ads.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InterstitialManager {

    /**
     * Simple class name taken through Kotlin reflection, used as the log tag by the interstitial
     * callbacks.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(InterstitialManager.class).getSimpleName();
    /**
     * Set by the load callbacks and cleared on load failure, dismissal or failed show; null means
     * showAd has nothing to show.
     */
    public InterstitialAd interstitialAd;
    public AppOpenManager appOpenManager;
    public boolean isPremium;
    public boolean isShowing;
    /**
     * Millisecond timestamps for the time rules; lastShowTime is set on each show, while
     * lastOtherShowTime is compared against the other-ads interval but not written in this class.
     */
    public long lastShowTime;
    public long lastOtherShowTime;
    /**
     * Calls to showAd counted under rules 2 and 3, reset to zero when an ad is shown.
     */
    public int clickCount;
    /**
     * Callback of the last showAd that displayed an ad, run by InterstitialFullScreenCallback when
     * that ad closes.
     */
    public InterstitialCallback closeCallback;

    public interface InterstitialCallback {
        void onAdClosed();
    }

    public static final class InstanceHolder {
        public static final InterstitialManager INSTANCE = new InterstitialManager();
    }

    /**
     * Requests the primary unit; InterstitialAdLoader requests the fallback on failure.
     * PremiumPrefs.shared must be initialized first, or this throws.
     */
    public final void loadAd(Context context) {
        SharedPreferences prefs = PremiumPrefs.shared;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shared");
            throw null;
        }
        isPremium = prefs.getBoolean("prefs_premium_key", false);
        Log.e(TAG, "initAdSDK: premium = " + isPremium);
        boolean isAllowShow = FirebaseRemoteConfig.getInstance().getBoolean("is_show_inter_ads");
        if (isAllowShow) {
            if (!isPremium) {
                AdRequest adRequest = new AdRequest.Builder().build();
                String id = context.getString(R.string.id_admob_full_2);
                InterstitialAd.load(context, id, adRequest, new InterstitialAdLoader(id, this, context));
            }
        }
    }

    /**
     * Callers must continue their flow from closeCallback, since it runs either synchronously here
     * or later on ad dismissal.
     */
    public final void showAd(Activity activity, InterstitialCallback closeCallback) {
        SharedPreferences prefs = PremiumPrefs.shared;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shared");
            throw null;
        }
        // Ads stay enabled unless the stored is_enable_ads switch is false; the premium flag is
        // not consulted here.
        boolean isAdsEnabled = prefs.getBoolean("is_enable_ads", true);
        if (isAdsEnabled && FirebaseRemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // The full-screen callback is attached before the rule check, so it is in place
                // even when a rule then declines to show the ad.
                interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this, activity));
            }
            if (this.interstitialAd != null) {
                // 1: limit by time, 2: limit by click count, 3: limit by both
                long rule = FirebaseRemoteConfig.getInstance().getLong("rule_show_inter");
                if (rule == 1) {
                    long currentTime = System.currentTimeMillis();
                    // Example: distance_time_show_same_ads = 30 gives 30000 ms, so a call 20000 ms
                    // after the last show fails the check and the callback runs at once. The click
                    // count is neither read nor changed under this rule.
                    if (currentTime - lastShowTime >= 1000 * FirebaseRemoteConfig.getInstance().getLong("distance_time_show_same_ads") && currentTime - lastOtherShowTime >= getOtherAdsIntervalMillis()) {
                        Log.d(TAG, "InterstitialAd will show");
                        lastShowTime = currentTime;
                        this.closeCallback = closeCallback;
                        InterstitialAd interstitialAd2 = this.interstitialAd;
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(activity);
                        }
                        PremiumPrefs.updateClickInterCount(activity, null);
                    } else {
                        Log.d(TAG, "InterstitialAd limit time");
                        closeCallback.onAdClosed();
                    }
                } else if (rule == 2) {
                    long clickThreshold = FirebaseRemoteConfig.getInstance().getLong("time_click_action");
                    // The click is counted before the check, so with time_click_action = 3 the
                    // first two calls return without an ad and the third shows it, provided the
                    // other-ads interval has also passed.
                    clickCount++;
                    long currentTime = System.currentTimeMillis();
                    // This rule ignores the same-ad interval; only the click threshold and the
                    // other-ads interval decide.
                    if (clickCount >= clickThreshold && currentTime - lastOtherShowTime >= getOtherAdsIntervalMillis()) {
                        clickCount = 0;
                        lastShowTime = currentTime;
                        Log.d(TAG, "InterstitialAd will show");
                        this.closeCallback = closeCallback;
                        InterstitialAd interstitialAd3 = this.interstitialAd;
                        if (interstitialAd3 != null) {
                            interstitialAd3.show(activity);
                        }
                        PremiumPrefs.updateClickInterCount(activity, null);
                    } else {
                        Log.d(TAG, "InterstitialAd limit by click");
                        closeCallback.onAdClosed();
                    }
                } else if (rule == 3) {
                    long clickThreshold = FirebaseRemoteConfig.getInstance().getLong("time_click_action");
                    // As in rule 2, the count grows on every call and resets only on a show. Once
                    // the threshold is passed, the ad appears on the first call where both
                    // intervals have also elapsed.
                    clickCount++;
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastShowTime >= 1000 * FirebaseRemoteConfig.getInstance().getLong("distance_time_show_same_ads") && currentTime - lastOtherShowTime >= getOtherAdsIntervalMillis() && clickCount >= clickThreshold) {
                        clickCount = 0;
                        Log.d(TAG, "InterstitialAd will show");
                        lastShowTime = currentTime;
                        this.closeCallback = closeCallback;
                        InterstitialAd interstitialAd4 = this.interstitialAd;
                        if (interstitialAd4 != null) {
                            interstitialAd4.show(activity);
                        }
                        PremiumPrefs.updateClickInterCount(activity, null);
                    } else {
                        Log.d(TAG, "InterstitialAd limit time and click");
                        closeCallback.onAdClosed();
                    }
                } else {
                    // Any other rule shows no ad, and the caller goes on at once.
                    closeCallback.onAdClosed();
                }
            } else {
                Log.d(TAG, "InterstitialAd null");
                // With nothing stored, a load is started for next time while the caller goes on
                // without an ad.
                loadAd(activity);
                closeCallback.onAdClosed();
            }
            InterstitialAd currentAd = this.interstitialAd;
            Log.e(TAG, "showInterstitialAd: id = " + ((currentAd != null) ? currentAd.getAdUnitId() : null));
            return;
        }
        // Reached when either switch is off: no ad and no load, and the caller continues
        // immediately.
        closeCallback.onAdClosed();
    }

    /**
     * Remote config stores seconds; for example, a value of 60 gives 60000 ms.
     */
    public static long getOtherAdsIntervalMillis() {
        return FirebaseRemoteConfig.getInstance().getLong("distance_time_show_other_ads") * 1000;
    }
}
