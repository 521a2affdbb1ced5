/*
 * Handles the load result for the primary interstitial unit of InterstitialManager. A loaded ad is
 * stored on the manager with a paid-event listener. A failure clears the stored ad and, if remote
 * config still allows interstitials and the user is not premium, requests the fallback unit, whose
 * result goes to InterstitialFallbackLoadCallback.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.valledex.flashalerts.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;
import app.events.PaidEventReceiver;

public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    public final String adUnitId;
    public final InterstitialManager manager;
    public final Context context;

    public InterstitialAdLoader(String adUnitId, InterstitialManager manager, Context context) {
        this.adUnitId = adUnitId;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e(InterstitialManager.TAG, "onAdFailedToLoad id = " + adUnitId);
        manager.interstitialAd = null;
        SharedPreferences prefs = PremiumPrefs.shared;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shared");
            throw null;
        }
        // Premium is read again at failure time, so a user who became premium between request and
        // failure gets no fallback request; this throws if PremiumPrefs.shared is unset.
        manager.isPremium = prefs.getBoolean("prefs_premium_key", false);
        boolean isAllowShow = FirebaseRemoteConfig.getInstance().getBoolean("is_show_inter_ads");
        if (isAllowShow) {
            if (!manager.isPremium) {
                AdRequest adRequest = new AdRequest.Builder().build();
                String id = context.getString(R.string.id_admob_full);
                // Only one fallback is tried: its callback does not request again, so two failures
                // in a row leave the manager with no ad.
                InterstitialAd.load(context, id, adRequest, new InterstitialFallbackLoadCallback(id, manager));
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.e(InterstitialManager.TAG, "Ad was loaded. id = " + interstitialAd.getAdUnitId());
        manager.interstitialAd = interstitialAd;
        interstitialAd.setOnPaidEventListener(new PaidEventReceiver(9));
    }
}
