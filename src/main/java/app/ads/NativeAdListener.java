/*
 * Settles the load outcome of a native ad request made by NativeAdManager. A failure on the second
 * language unit retries with the first language unit and is not counted. Any other result hides
 * and stops the shimmer placeholder and adds one to the manager's shared count, which triggers the
 * manager's callback once two outcomes have arrived.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.valledex.flashalerts.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load listener for native ads. A failure on the second language unit falls back to the first;
 * other outcomes count toward outcomeCount.
 */
public final class NativeAdListener extends AdListener {
    public final String adUnitId;
    public final Activity activity;
    public final NativeAdManager manager;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public NativeAdListener(String adUnitId, Activity activity, NativeAdManager manager, ShimmerFrameLayout shimmerFrameLayout) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.manager = manager;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String secondUnitId = activity.getString(R.string.id_admob_native_language_2);
        // Comparison is by string value, so only the second language unit's id takes this branch;
        // a failure on any other unit falls through to the counting below.
        if (Intrinsics.areEqual(adUnitId, secondUnitId)) {
            String firstUnitId = activity.getString(R.string.id_admob_native_language);
            manager.showNativeAdLanguage(activity, firstUnitId);
            return;
        }
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        int outcomes = manager.outcomeCount + 1;
        manager.outcomeCount = outcomes;
        // Example: the first outcome makes the count 1 and nothing happens. The second makes it 2,
        // runs onFinished if a callback is set, and resets the count to 0 for the next pair.
        if (outcomes >= 2) {
            NativeAdManager.Callback callback = manager.callback;
            if (callback != null) {
                callback.onFinished();
            }
            manager.outcomeCount = 0;
        }
    }

    @Override
    public final void onAdLoaded() {
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        int outcomes = manager.outcomeCount + 1;
        manager.outcomeCount = outcomes;
        if (outcomes >= 2) {
            NativeAdManager.Callback callback = manager.callback;
            if (callback != null) {
                callback.onFinished();
            }
            manager.outcomeCount = 0;
        }
    }
}
