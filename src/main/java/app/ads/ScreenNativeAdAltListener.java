/*
 * Binds a native ad loaded for NativeAdHelper into the container of a given screen, but only while
 * the helper still reports that screen. The ad is populated and the container's children are
 * replaced with the card. The shimmer stays visible while the helper's AdLoader is still loading,
 * and a destroyed activity releases the ad after the card is attached. Paid events go to a
 * PaidEventReceiver.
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
import app.events.PaidEventReceiver;

public final class ScreenNativeAdAltListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHelper owner;
    public final String screenCode;
    public final NativeAdView adView;
    public final FrameLayout frameLayout;
    public final NativeAdView cardView;
    public final Activity activity;
    public final ShimmerFrameLayout shimmerFrameLayout;

    public ScreenNativeAdAltListener(NativeAdHelper owner, String screenCode, NativeAdView adView, FrameLayout frameLayout, NativeAdView cardView, Activity activity, ShimmerFrameLayout shimmerFrameLayout) {
        this.owner = owner;
        this.screenCode = screenCode;
        this.adView = adView;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.activity = activity;
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The paid-event listener is set before the screen check, so it is attached even to ads
        // that are then destroyed unbound.
        nativeAd.setOnPaidEventListener(new PaidEventReceiver(10));
        // Only bind the ad if the owner is still on the screen that requested it
        // An ad arriving after the user left that screen is left unbound and destroyed.
        if (Intrinsics.areEqual(owner.screenName, screenCode)) {
            NativeAdHelper.populateNativeAdView(nativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(cardView);
            if (activity.isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            // Throws if the helper's adLoader was never set.
            AdLoader adLoader = owner.adLoader;
            if (adLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adLoader");
                throw null;
            }
            // Shimmer stays on while the loader still has requests in flight and is hidden once it
            // has finished.
            if (adLoader.isLoading()) {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
            } else {
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
            }
        } else {
            nativeAd.destroy();
        }
    }
}
