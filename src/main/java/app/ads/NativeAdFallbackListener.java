/*
 * Attached to one native ad load, it turns a failure into at most one retry with a screen-specific
 * ad unit. On failure it checks, in order, the stored ads switch, the remote-config native flag,
 * the activity's lifecycle, the screen id and NativeAdHelper.isIntroAdEnabled. Any failed check
 * runs the shared failure step. A retry inflates a fresh IntroAdBinding, finds the slot and a
 * shimmer, records its screen and loader on the owner, and hands the display to
 * ScreenNativeAdAltListener and ShimmerAdListener.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valledex.flashalerts.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import databinding.IntroAdBinding;

/**
 * Listener for the first native ad request. On failure it may start one fallback request, only for
 * the two intro tabs; in every other case it hides the shimmer and notifies the callback.
 */
public final class NativeAdFallbackListener extends AdListener {

    /**
     * The shared NativeAdHelper; a failure that gets past the lifecycle check overwrites its
     * screenName, and a retry overwrites its adLoader.
     */
    public final NativeAdHelper owner;

    public final Activity activity;


    /**
     * The parent searched for the retry's slot; null means the activity's own layout.
     */
    public final ViewGroup container;

    /**
     * Only screen_intro_tab_1 and screen_intro_tab_3 can get a retry, each with its own ad unit.
     */
    public final String screenId;

    /**
     * The first request's shimmer; it is hidden on success or on final failure, but left as it is
     * when a retry starts.
     */
    public final ShimmerFrameLayout shimmer;

    /**
     * May be null. When a retry starts, this listener reports neither onNoAd nor onSuccess to it.
     */
    public final NativeAdHelper.NativeAdCallback callback;

    public NativeAdFallbackListener(NativeAdHelper owner, Activity activity, ViewGroup container, String screenId, ShimmerFrameLayout shimmer, NativeAdHelper.NativeAdCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.container = container;
        this.screenId = screenId;
        this.shimmer = shimmer;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Shared failure path; the callback is optional.
        Runnable onFailed = () -> {
            shimmer.setVisibility(View.GONE);
            shimmer.stopShimmer();

            if (callback != null) callback.onNoAd();
        };

        // Works only once PremiumPrefs.shared has been assigned, before any ad fails.
        SharedPreferences shared = PremiumPrefs.shared;
        // A missing key counts as enabled, so ads show until the preference is written as false.
        if (!shared.getBoolean("is_enable_ads", true)) {
            onFailed.run();
        } else if (!FirebaseRemoteConfig.getInstance().getBoolean("is_show_native")) {
            onFailed.run();
        } else if (!activity.isDestroyed() && !activity.isFinishing()) {
            // Retry with a second native ad request; only the intro screens have one
            owner.screenName = screenId;
            IntroAdBinding binding;
            // Both intro tabs also need isIntroAdEnabled; any other id fails here, before a layout
            // is inflated.
            if ("screen_intro_tab_1".equals(screenId)) {
                if (!NativeAdHelper.isIntroAdEnabled()) {
                    onFailed.run();
                    return;
                }
                // A fresh card for each retry; ScreenNativeAdAltListener receives it together with
                // the inner ad view.
                binding = IntroAdBinding.inflate(activity.getLayoutInflater());
            } else {
                if (!"screen_intro_tab_3".equals(screenId)) {
                    onFailed.run();
                    return;
                }
                if (!NativeAdHelper.isIntroAdEnabled()) {
                    onFailed.run();
                    return;
                }
                binding = IntroAdBinding.inflate(activity.getLayoutInflater());
            }
            NativeAdView cardView = binding.root;
            // The layout must contain unifiedAdView, since this view is what the loaded ad is
            // shown in.
            NativeAdView adView = cardView.findViewById(R.id.unifiedAdView);
            FrameLayout adContainer;
            // A null container means the ad slot is looked up in the activity's own layout.
            if (container == null) {
                adContainer = activity.findViewById(R.id.native_ad_container);
            } else {
                adContainer = container.findViewById(R.id.native_ad_container);
            }
            // Found from the same activity and container as the slot above.
            ShimmerFrameLayout loadingShimmer = NativeAdHelper.findShimmerView(activity, container);
            // The fallback request shows the shimmer found here, not the one
            // passed to this listener.
            loadingShimmer.setVisibility(View.VISIBLE);
            loadingShimmer.startShimmer();
            String adUnitId;
            if ("screen_intro_tab_1".equals(screenId)) {
                // Each intro tab has its own ad unit id in the string resources.
                adUnitId = activity.getString(R.string.id_admob_native_intro_tab_1);
            } else {
                // Any other screen has already returned above. This branch only keeps adUnitId
                // definitely assigned.
                if (!"screen_intro_tab_3".equals(screenId)) {
                    onFailed.run();
                    return;
                }
                adUnitId = activity.getString(R.string.id_admob_native_intro_tab_3);
            }
            // Logged at error level on every retry, with the unit id.
            Log.e(NativeAdHelper.TAG, "showSubNativeAdIfLoadFailed: load id = ".concat(adUnitId));
            // The loaded ad goes to ScreenNativeAdAltListener and load events to
            // ShimmerAdListener, with default video options.
            AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                    .forNativeAd(new ScreenNativeAdAltListener(owner, screenId, adView, adContainer, cardView, activity, loadingShimmer))
                    .withAdListener(new ShimmerAdListener(loadingShimmer))
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder().build()).build())
                    .build();
            // Replaces whatever loader the owner held before.
            owner.adLoader = adLoader;
            // This listener is not attached to the new request, so a failed retry reaches
            // ShimmerAdListener instead of this method, and there is never a third request.
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // The activity is destroyed or finishing, so no second request is made.
            onFailed.run();
        }
    }

    /**
     * Only this listener's shimmer is hidden. The fallback request hides its own through
     * ShimmerAdListener.
     */
    @Override
    public void onAdLoaded() {
        shimmer.setVisibility(View.GONE);
        shimmer.stopShimmer();

        // Success is reported for the first request only; a successful retry never reaches this
        // method.
        if (callback != null) callback.onSuccess();
    }

}
