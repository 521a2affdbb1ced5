/*
 * Robolectric tests of the shared InterstitialManager's show path. A fake InterstitialAd counts
 * show calls and keeps the callback the manager attaches, so a test can fire dismiss or failure by
 * hand. Each test seeds the manager's fields and calls showAd with a counting close action. It
 * then checks the show count, the close count and the manager's fields. reset runs both before and
 * after every test, so ads, timestamps, counters and flags never carry over.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    /**
     * The singleton itself, not a fresh manager, so every field a test touches has to be cleared
     * by reset.
     */
    private final InterstitialManager manager = InterstitialManager.InstanceHolder.INSTANCE;
    private Activity activity;
    /**
     * Counts how many times the close action, the caller's continue step, has run.
     */
    private int closed;

    /** An ad the network would have filled: it records being shown. */
    static final class LoadedAd extends InterstitialAd {
        /**
         * The callback attached by the manager before showing; tests call its methods to simulate
         * the ad closing or failing.
         */
        FullScreenContentCallback callback;
        int shows;

        @Override public String getAdUnitId() { return "full_2"; }
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
        @Override public void show(Activity activity) { shows++; }
    }

    @Before
    @After
    public void reset() {
        // The manager is one instance for the whole process: no test leaves an ad behind.
        manager.interstitialAd = null;
        manager.closeCallback = null;
        manager.lastShowTime = 0;
        manager.lastOtherShowTime = 0;
        manager.clickCount = 0;
        manager.isShowing = false;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Every show passes the same counting action, so closed adds up continuations across calls
     * within one test.
     */
    private void show() {
        manager.showAd(activity, () -> closed++);
    }

    @Test
    public void aScreenBehindAnInterstitialOpensWhenNoAdComes() {
        ActivityAdExtensions.launchWithInterstitial(activity, new Intent(activity, PremiumActivity.class));
        // The next screen is started right away, even though no ad was loaded.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        // The load it started ends with no fill: still no ad, and the next step goes on at once too.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.interstitialAd);
    }

    @Test
    public void aLoadedAdShowsOnceThenTheSameAdGapLetsTheCallerGoOnAtOnce() {
        LoadedAd ad = new LoadedAd();
        manager.interstitialAd = ad;
        show();
        assertEquals(1, ad.shows);
        assertEquals(0, closed);
        // A shown ad also records one count under click_inter_count in the prefs.
        assertEquals(1, PremiumPrefs.shared.getInt("click_inter_count", 0));

        // Dismissing the ad runs the close action once and drops the used ad from the manager.
        ad.callback.onAdDismissedFullScreenContent();
        assertEquals(1, closed);
        assertNull(manager.interstitialAd);

        // The next ad waits out distance_time_show_same_ads (30 s) from the last show.
        LoadedAd second = new LoadedAd();
        manager.interstitialAd = second;
        show();
        // Inside the gap, the waiting ad is not shown, yet the close action still runs
        // immediately, taking closed from 1 to 2.
        assertEquals(0, second.shows);
        assertEquals(2, closed);

        // Moving the last show 31 s into the past puts it beyond the 30 s gap, so the same waiting
        // ad now shows.
        manager.lastShowTime -= 31_000;
        show();
        assertEquals(1, second.shows);
    }

    @Test
    public void anAdThatFailsToShowStillLetsTheCallerGoOn() {
        LoadedAd ad = new LoadedAd();
        manager.interstitialAd = ad;
        show();
        // A show failure has to clear isShowing and run the close action exactly once, just as a
        // dismiss does.
        ad.callback.onAdFailedToShowFullScreenContent(new AdError(0, "internal", "test"));
        assertEquals(1, closed);
        assertFalse(manager.isShowing);
    }

    @Test
    public void adsSwitchedOffInPrefsNeverShowAnAd() {
        // With ads turned off, the close action runs at once and the loaded ad stays cached,
        // unshown, as the identity check below confirms.
        PremiumPrefs.shared.edit().putBoolean("is_enable_ads", false).apply();
        LoadedAd ad = new LoadedAd();
        manager.interstitialAd = ad;
        show();
        assertEquals(0, ad.shows);
        assertEquals(1, closed);
        assertTrue(manager.interstitialAd == ad);
    }
}
