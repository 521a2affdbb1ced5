/*
 * Holds the splash interstitial's shared state: the loaded ad, its flags, the load start time, and
 * the close callback that the splash callbacks read and write.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Reflection;

public final class SplashInterstitialManager {
    public static final String TAG = Reflection.getOrCreateKotlinClass(SplashInterstitialManager.class).getSimpleName();
    public final boolean isEnabled;
    public InterstitialAd interstitialAd;
    public SplashAdCallback callback;
    public boolean isLoading;
    public boolean isAdLoaded;
    public boolean isPremium;
    public long loadStartTime;

    public SplashInterstitialManager() {
        // Read once when the singleton is built, so later remote config changes do not affect it.
        isEnabled = FirebaseRemoteConfig.getInstance().getBoolean("is_show_inter_splash");
    }

    public interface SplashAdCallback {
        void onAdClosed();
    }

    public static final class Holder {
        public static final SplashInterstitialManager INSTANCE = new SplashInterstitialManager();
    }
}
