/*
 * Tests the splash screen's routing and the purchase check that sets the premium flag. launch()
 * starts the splash with the package's own launcher intent and lets three seconds of clock time
 * pass. It then checks that the splash finished and returns the next screen it opened. The stored
 * "is_first_run" step picks that screen, and with no step stored it picks the language picker. The
 * ad manager is process-wide, so it is reset after each test.
 */
package com.valledex.flashalerts.ui.component.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.applovin.impl.NativeAdAndPurchasesCallback;
import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.intro.IntroActivity;
import com.valledex.flashalerts.ui.component.language.LanguageActivity;
import com.valledex.flashalerts.ui.component.permission.PermissionActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.InterstitialManager;
import app.ads.PremiumPrefs;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void dropOpenAds() {
        // The ad managers are process-wide; later tests start with none.
        InterstitialManager.InstanceHolder.INSTANCE.appOpenManager = null;
        InterstitialManager.InstanceHolder.INSTANCE.lastOtherShowTime = 0L;
    }

    /** Starts the app as the system does and returns the screen the splash opened. */
    private Intent launch() {
        // This is the same intent the system uses to start the app, so the splash runs on its
        // normal path.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // Three seconds covers the splash's delay before it moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private void setFirstRun(int value) {
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("is_first_run", value).commit();
    }

    @Test
    public void firstStartGoesToLanguageAfterConsentWithNoAd() {
        Intent next = launch();

        // With no step stored, the splash opens the language picker.
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // Consent was settled (the stand-in needs none) and the ads were started.
        assertTrue(app.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getBoolean("consent_is_accept", false));
        assertNotNull(InterstitialManager.InstanceHolder.INSTANCE.appOpenManager);
    }

    @Test
    public void laterStartsFollowTheOnboardingStep() {
        // Steps 1 to 3 each open their onboarding screen. Step 0 also goes home, unlike a step
        // that was never stored.
        Object[][] steps = {{1, IntroActivity.class}, {2, PermissionActivity.class}, {3, HomeActivity.class}, {0, HomeActivity.class}};
        for (Object[] step : steps) {
            setFirstRun((Integer) step[0]);
            assertEquals("is_first_run " + step[0], ((Class<?>) step[1]).getName(), launch().getComponent().getClassName());
        }
    }

    @Test
    public void subscriptionQuerySetsPremiumFromActivePurchasesOnly() throws Exception {
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        BillingResult failed = BillingResult.newBuilder().setResponseCode(6).build();
        Purchase active = new Purchase("{\"purchaseState\":0,\"productId\":\"yearly\"}", "");
        Purchase pending = new Purchase("{\"purchaseState\":4,\"productId\":\"yearly\"}", "");
        NativeAdAndPurchasesCallback query = new NativeAdAndPurchasesCallback(ok, app, null, 4);

        // A list holding one active purchase turns premium on, even though a pending one is also
        // present.
        query.onQueryPurchasesResponse(ok, Arrays.asList(pending, active));
        assertTrue(PremiumPrefs.shared.getBoolean("prefs_premium_key", false));
        // A failed query leaves the stored value untouched, so premium stays on.
        query.onQueryPurchasesResponse(failed, Collections.emptyList());
        assertTrue(PremiumPrefs.shared.getBoolean("prefs_premium_key", false));
        query.onQueryPurchasesResponse(ok, Collections.singletonList(pending));
        // Only a pending purchase turns premium off. The default of true proves that false was
        // actually written.
        assertFalse(PremiumPrefs.shared.getBoolean("prefs_premium_key", true));
    }
}
