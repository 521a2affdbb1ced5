/*
 * Robolectric tests of native-ad slots on GuidesActivity. The first loads through NativeAdHelper
 * and checks the callback order and the shimmer placeholder. The second checks that switching ads
 * off leaves the placeholder hidden. The third gives NativeAdManager a cached fake ad, then checks
 * that it is inflated into the container and that the follow-up still runs. Each test builds the
 * activity and idles the main looper before acting, so work the activity posted while starting has
 * already run.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    @Test
    public void aScreensSlotShowsItsPlaceholderWhileLoadingThenHidesItWhenNoAdComes() {
        GuidesActivity activity = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Records callback names in order, so the exact sequence can be asserted.
        List<String> heard = new ArrayList<>();
        NativeAdHelper.NativeAdCallback callback = new NativeAdHelper.NativeAdCallback() {
            @Override public void onNoAd() { heard.add("no ad"); }
            @Override public void onSuccess() { heard.add("ad"); }
            @Override public void onLoading() { heard.add("loading"); }
        };
        ShimmerFrameLayout placeholder = activity.findViewById(R.id.shimmer_container);
        FrameLayout container = activity.findViewById(R.id.native_ad_container);

        // With a null root, the slot views are read straight from the activity. The placeholder is
        // expected to be visible right after the call, before the looper runs.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(activity, null, "screen_guides", callback);
        assertEquals(View.VISIBLE, placeholder.getVisibility());

        // The load only completes when the looper runs. Here it ends without an ad, so the
        // expected order is loading then no ad, with the placeholder GONE and no child added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loading", "no ad"), heard);
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adsSwitchedOffInPrefsLeaveTheSlotAlone() {
        GuidesActivity activity = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumPrefs.shared.edit().putBoolean("is_enable_ads", false).apply();
        ShimmerFrameLayout placeholder = activity.findViewById(R.id.shimmer_container);

        // With ads off, the placeholder is expected to be GONE right after the call, with no
        // looper run needed.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(activity, null, "screen_guides", null);
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    @Test
    public void aCachedLanguageAdIsShownAndTheCallersFollowUpStillRuns() {
        GuidesActivity activity = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdManager manager = NativeAdManager.Holder.instance;
        // A non-null cached ad is shown directly. The finally block clears it so the shared holder
        // keeps no fake ad after the test, even if the call throws.
        manager.nativeAd = new CachedAd();
        List<String> heard = new ArrayList<>();
        try {
            manager.showNativeAd(activity, false, () -> {
                heard.add("follow-up");
                return Unit.INSTANCE;
            });
        } finally {
            manager.nativeAd = null;
        }
        // The cached ad ends up as exactly one child of the slot container.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(List.of("follow-up"), heard);
    }

    /** A native ad already loaded and cached by the manager. */
    private static final class CachedAd extends NativeAd {
        @Override public String getHeadline() { return "Headline"; }
        /**
         * Only the headline is set; the other assets return null, so the test shows the manager
         * inflating an ad that carries nothing but a headline.
         */
        @Override public String getBody() { return null; }
        @Override public String getCallToAction() { return null; }
        @Override public Image getIcon() { return null; }
        @Override public String getPrice() { return null; }
        @Override public String getStore() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public String getAdvertiser() { return null; }
        @Override public void destroy() { }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
    }
}
