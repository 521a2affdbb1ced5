/*
 * Robolectric tests of the settings screen. Each test builds SettingsActivity through a
 * controller, reaches its views through the activity's lazily created SettingsBinding and clicks
 * them with the main looper drained. It then checks the next activity started on the application,
 * the dialog shown, or values stored in app_prefs and PremiumPrefs.shared. The controller is kept
 * so a test can pause and resume the screen, which is what lets a second launch go through.
 */
package com.valledex.flashalerts.ui.component.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.ads.PremiumPrefs;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.app.databinding.SettingsBinding;
import com.valledex.flashalerts.ui.component.guides.GuidesActivity;
import com.valledex.flashalerts.ui.component.language.LanguageActivity;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the controller from the last start, so lifecycle steps can be driven; each start
     * replaces it.
     */
    private ActivityController<SettingsActivity> controller;

    private SharedPreferences prefs() {
        return app.getSharedPreferences("app_prefs", 0);
    }

    private SettingsActivity start() {
        // Every call builds a new activity, which is how tests check values restored from the
        // preferences.
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private SettingsBinding binding(SettingsActivity activity) {
        // The binding sits in a lazy holder; getValue returns it, creating it on first use.
        return (SettingsBinding) activity.binding.getValue();
    }

    private void click(View view) {
        // Idling after the click lets work the handlers posted finish before the checks.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Reads from the application's shadow, so starts from any activity are seen, and consumes
        // the intent it returns.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void backClosesTheScreen() {
        SettingsActivity activity = start();
        click(binding(activity).ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowsOpenGuidesLanguagePremiumAndThePolicy() {
        SettingsActivity activity = start();
        click(binding(activity).tvGuides);
        assertEquals(GuidesActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A second screen waits until this one is back in front.
        click(binding(activity).tvLanguage);
        assertNull(nextStarted());

        // Pausing and resuming brings the screen back to the front, after which the language row
        // opens its screen.
        controller.pause().resume();
        click(binding(activity).tvLanguage);
        assertEquals(LanguageActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(binding(activity).vPremium);
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The policy row opens a view intent whose data is the policy address.
        click(binding(activity).tvPolicy);
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy-policy.example/", policy.getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        SettingsActivity activity = start();
        // Share wraps an ACTION_SEND plain-text intent in a chooser; the text must end with the
        // store details link built from the package name.
        click(binding(activity).tvShare);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void rateDialogLoveOpensTheStoreAngryWritesMailLaterCloses() {
        SettingsActivity activity = start();
        // Opening the rate dialog sets awaitingResult. Love and Later must clear it again, and
        // each of the three choices must close the dialog.
        click(binding(activity).tvRateApp);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertTrue(activity.awaitingResult);

        // Love opens this package's store page. The dialog closes after a short delay, so 300 ms
        // of clock run before the checks.
        click(rate.findViewById(R.id.ivLove));
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(rate.isShowing());
        assertFalse(activity.awaitingResult);

        click(binding(activity).tvRateApp);
        Dialog second = ShadowDialog.getLatestDialog();
        // Angry starts a mail intent, which may be either SEND or VIEW.
        click(second.findViewById(R.id.ivAngry));
        Intent mail = nextStarted();
        assertNotNull(mail);
        assertTrue(Intent.ACTION_SEND.equals(mail.getAction()) || Intent.ACTION_VIEW.equals(mail.getAction()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(second.isShowing());

        click(binding(activity).tvRateApp);
        Dialog third = ShadowDialog.getLatestDialog();
        // Later closes the dialog at once and starts nothing.
        click(third.findViewById(R.id.tvLatter));
        assertFalse(third.isShowing());
        assertFalse(activity.awaitingResult);
        assertNull(nextStarted());
    }

    @Test
    public void advancedSwitchesAreSavedAndRestored() {
        SettingsActivity activity = start();
        // Both advanced switches start off, are saved under their keys when clicked, and show as
        // checked on a freshly built screen.
        assertFalse(binding(activity).swAdvancedDoNotFlash.isChecked());
        click(binding(activity).swAdvancedDoNotFlash);
        click(binding(activity).swAdvancedSaveBattery);
        assertTrue(prefs().getBoolean("not_flash_screen_on", false));
        assertTrue(prefs().getBoolean("save_battery", false));

        SettingsActivity reopened = start();
        assertTrue(binding(reopened).swAdvancedDoNotFlash.isChecked());
        assertTrue(binding(reopened).swAdvancedSaveBattery.isChecked());
    }

    @Test
    public void flagFollowsTheSavedRegion() {
        // The pairs de/de and vi/VN must give the ic_flag_de and ic_flag_vi drawables
        // respectively.
        prefs().edit().putString("language_key", "de").putString("region_key", "de").commit();
        SettingsActivity german = start();
        assertEquals(R.drawable.ic_flag_de,
                shadowOf(binding(german).ivFlag.getDrawable()).getCreatedFromResId());

        prefs().edit().putString("language_key", "vi").putString("region_key", "VN").commit();
        SettingsActivity vietnamese = start();
        assertEquals(R.drawable.ic_flag_vi,
                shadowOf(binding(vietnamese).ivFlag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void premiumUsersSeeNoUpgradeSection() {
        // The upgrade section is visible before the premium flag is written and gone on a screen
        // built after the flag is set to true.
        assertEquals(View.VISIBLE, binding(start()).vPremium.getVisibility());
        PremiumPrefs.shared.edit().putBoolean("prefs_premium_key", true).commit();
        assertEquals(View.GONE, binding(start()).vPremium.getVisibility());
    }
}
