/*
 * Binds a native ad loaded for NativeAdManager into a view and places it in the target container.
 * It populates the ad view, swaps the container's children for the card, and then shows or hides
 * the shimmer placeholder by whether the manager's AdLoader is still loading more ads.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.PaidEventCallback;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final NativeAdView adView;
    public final FrameLayout frameLayout;
    public final NativeAdView cardView;
    public final Activity activity;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public NativeAdLoadListener(NativeAdManager manager, NativeAdView adView, FrameLayout frameLayout, NativeAdView cardView, Activity activity, ShimmerFrameLayout shimmerFrameLayout) {
        this.manager = manager;
        this.adView = adView;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.activity = activity;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        nativeAd.setOnPaidEventListener(new PaidEventCallback(8));
        NativeAdManager.populateAdView(nativeAd, adView);
        // Old children are removed first so the container holds only this card.
        frameLayout.removeAllViews();
        frameLayout.addView(cardView);
        // The views are attached before this check, so on a destroyed activity the card stays in
        // the container while the ad itself is released.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        AdLoader adLoader = manager.adLoader;
        // Throws if the manager's adLoader was never set.
        if (adLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
        if (adLoader.isLoading()) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
        }
    }
}
