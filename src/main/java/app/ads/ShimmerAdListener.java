/*
 * Listener bound to one shimmer placeholder. Both outcomes run the same two steps, so the
 * placeholder is hidden and stops animating whichever way the request ends.
 */
package app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hides the shimmer once the request settles, whether it loaded or failed.
 */
public final class ShimmerAdListener extends AdListener{
    public final ShimmerFrameLayout shimmer;
    public ShimmerAdListener(ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        shimmer.setVisibility(View.GONE);
        shimmer.stopShimmer();

    }

    @Override
    public void onAdLoaded() {
        shimmer.setVisibility(View.GONE);
        shimmer.stopShimmer();
    }
}
