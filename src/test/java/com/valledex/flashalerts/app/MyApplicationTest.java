/*
 * Tests what the application does when the process comes to the foreground, and which activity it
 * keeps as the host for an open ad. Each test puts its own AppOpenManager into the process-wide
 * InterstitialManager singleton and builds a GuidesActivity so the application has a current
 * activity. It then calls MyApplication.onStart() directly. The singleton outlives each test, so
 * the @After method clears it. The "app_prefs" file carries the flag that says the user came back
 * from permission settings.
 */
package com.valledex.flashalerts.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bgstudio.ads.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AppOpenFullScreenCallback;
import app.ads.InterstitialManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * The casts below show this to be the MyApplication instance whose lifecycle callbacks track
     * the current activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void dropOpenAds() {
        // The ad managers are process-wide; later tests start with none.
        InterstitialManager.InstanceHolder.INSTANCE.appOpenManager = null;
        // This field is reset together with the manager so that a value left by one test cannot
        // change whether the next test shows an ad.
        InterstitialManager.InstanceHolder.INSTANCE.lastOtherShowTime = 0L;
    }

    /** The process comes to the foreground (ProcessLifecycleOwner's ON_START on a device). */
    private void foreground() {
        ((MyApplication) app).onStart();
    }

    @Test
    public void comingBackFromPermissionSettingsShowsNoOpenAdAndClearsTheFlag() {
        SharedPreferences prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is already stored when onStart reads it.
        prefs.edit().putBoolean("is_back_from_permission_screen", true).commit();
        AppOpenManager openAds = new AppOpenManager(app);
        InterstitialManager.InstanceHolder.INSTANCE.appOpenManager = openAds;

        // The controller is not kept; building the activity is only needed so the application has
        // a current activity.
        Robolectric.buildActivity(GuidesActivity.class).setup();
        foreground();

        // The default of true means this passes only if the key is now stored as false, not if it
        // was removed.
        assertFalse(prefs.getBoolean("is_back_from_permission_screen", true));
        // A null alertDialog shows the manager never began showing an ad.
        assertNull(openAds.alertDialog);
    }

    @Test
    public void foregroundWithAnOpenAdReadyShowsItOverTheScreen() {
        ReadyAd ad = new ReadyAd();
        AppOpenManager openAds = new AppOpenManager(app);
        // Setting appOpenAd directly gives the manager an ad that counts as loaded, with no
        // network load.
        openAds.appOpenAd = ad;
        InterstitialManager.InstanceHolder.INSTANCE.appOpenManager = openAds;

        GuidesActivity screen = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        foreground();
        // The dialog is up at once on foreground, but the ad itself is shown only later, so the
        // clock is advanced 600 ms before checking.
        assertTrue(openAds.alertDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertSame(screen, ad.shownOn);
        // The manager must hand its full-screen callback to the ad; the test expects it to be an
        // AppOpenFullScreenCallback.
        assertTrue(ad.callback instanceof AppOpenFullScreenCallback);
    }

    @Test
    public void aClosedScreenIsNoLongerKeptAsTheOpenAdHost() {
        ActivityController<GuidesActivity> first = Robolectric.buildActivity(GuidesActivity.class).setup();
        GuidesActivity second = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        // Destroying the older activity must not clear the reference, because the second one,
        // resumed later, is the current one.
        first.pause().stop().destroy();
        assertSame(second, ((MyApplication) app).currentActivity);
    }

    /** An open ad that is loaded; it records where it is shown. */
    private static final class ReadyAd extends AppOpenAd {
        Activity shownOn;
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }
}
