package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

import java.util.ArrayList;
import java.util.List;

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
        List<String> heard = new ArrayList<>();
        NativeAdHelper.NativeAdCallback callback = new NativeAdHelper.NativeAdCallback() {
            @Override public void onLoading2() { heard.add("no ad"); }
            @Override public void onSuccess() { heard.add("ad"); }
            @Override public void onLoading() { heard.add("loading"); }
        };
        ShimmerFrameLayout placeholder = activity.findViewById(R.id.shimmer_container);
        FrameLayout container = activity.findViewById(R.id.native_ad_container);

        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(activity, null, "screen_guides", callback);
        assertEquals(View.VISIBLE, placeholder.getVisibility());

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

        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(activity, null, "screen_guides", null);
        assertEquals(View.GONE, placeholder.getVisibility());
    }
}
