/*
 * Tests the home screen's four-page pager, its top bar, its exit dialog and the tip shown after a
 * call ends. State is seeded through the "app_prefs" file and the premium preferences before each
 * start, because the activity reads them while it is created. Helpers idle the main looper after
 * every start and every click, so queued fragment transactions and page changes have settled
 * before any assertion. The tests fix the page indexes as 0 flash light, 1 text flash, 2 flash
 * alert and 3 screen flash.
 */
package com.valledex.flashalerts.ui.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ads.PremiumPrefs;
import app.flash.listeners.HomeFragment;
import app.settings.listeners.FlashSettingsFragment;
import app.ui.screenflash.ScreenFlashFragment;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.databinding.ActivityNewHomeBinding;
import com.valledex.flashalerts.service.MyNotificationListenerService;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ui.textled.TextFlashFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This is the same preferences file the activity reads. Mode 0 is private mode.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("app_prefs", 0);
    }

    private HomeActivity start(Intent intent) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Without this idle, posted work such as attaching the pager fragments and selecting the
        // first page would still be pending.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private HomeActivity start() {
        return start(new Intent(app, HomeActivity.class));
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, and with default ids that id
     * is the position. A page not yet created returns null.
     */
    private Fragment page(HomeActivity activity, int index) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    private Intent nextStarted() {
        // Reads from the application shadow, so starts made through any context are seen. It
        // returns null when nothing was started, and each call consumes the intent it returns.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensOnTheFlashAlertPageWithSwipingOff() {
        HomeActivity activity = start();
        ActivityNewHomeBinding binding = activity.getBinding();
        // The screen opens on index 2, the flash-alert page, and not on index 0.
        assertEquals(2, binding.vpHome.getCurrentItem());
        assertEquals(activity.getString(R.string.flash_alert_title), binding.tvTitle.getText().toString());
        assertTrue(binding.tvHome.isSelected());
        assertTrue(page(activity, 2) instanceof HomeFragment);
        // With swiping off, only the nav labels can change the page.
        assertFalse(binding.vpHome.isUserInputEnabled());
    }

    @Test
    public void aRecreatedScreenStillTitlesAndMarksTheFlashAlertPage() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() tears the activity down and builds a new one. The title and the selected
        // label must therefore be set up again, not only kept in the old views.
        HomeActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.flash_alert_title), activity.getBinding().tvTitle.getText().toString());
        assertTrue(activity.getBinding().tvHome.isSelected());
    }

    @Test
    public void navLabelsSelectTheirPages() {
        HomeActivity activity = start();
        ActivityNewHomeBinding binding = activity.getBinding();

        click(binding.tvFlashNav);
        assertEquals(0, binding.vpHome.getCurrentItem());
        assertEquals(activity.getString(R.string.flash_light), binding.tvTitle.getText().toString());
        assertTrue(page(activity, 0) instanceof FlashSettingsFragment);
        // A null here shows the flash-light label only moves the pager.
        assertNull("the flash-light label opens no other screen", nextStarted());

        click(binding.tvTextFlashNav);
        assertEquals(1, binding.vpHome.getCurrentItem());
        assertTrue(page(activity, 1) instanceof TextFlashFragment);

        click(binding.tvScreenFlash);
        assertEquals(3, binding.vpHome.getCurrentItem());
        assertEquals(activity.getString(R.string.screen_flash), binding.tvTitle.getText().toString());
        assertTrue(page(activity, 3) instanceof ScreenFlashFragment);
        // Selecting one label must clear the selection on the others.
        assertTrue(binding.tvScreenFlash.isSelected());
        assertFalse(binding.tvTextFlashNav.isSelected());

        click(binding.tvHome);
        assertEquals(2, binding.vpHome.getCurrentItem());
    }

    @Test
    public void topBarOpensPremiumAndSettings() {
        HomeActivity activity = start();
        click(activity.getBinding().ivPremium);
        Intent premium = nextStarted();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // Opening premium must leave the pager where it was.
        assertEquals(2, activity.getBinding().vpHome.getCurrentItem());

        click(activity.getBinding().ivSettings);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void premiumUsersGetNoPremiumButton() {
        // commit() writes synchronously, so the flag is in place before the activity reads it
        // during create.
        PremiumPrefs.shared.edit().putBoolean("prefs_premium_key", true).commit();
        HomeActivity activity = start();
        assertEquals(View.GONE, activity.getBinding().ivPremium.getVisibility());
    }

    @Test
    public void backAsksBeforeLeavingAndExitLeaves() {
        HomeActivity activity = start();
        // Back goes through the dispatcher, so the activity's callback shows a dialog instead of
        // finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        click(dialog.findViewById(R.id.tvExit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCurrentVersionGetsNoUpdateDialogAndTheCheckIsDoneOnce() {
        start();
        assertNull(ShadowDialog.getLatestDialog());
        // The flag is stored as true after the version check, so later starts skip the check.
        assertTrue(prefs().getBoolean("show_dialog_update", false));
    }

    @Test
    public void tipAfterACallLeadsToSmsAndNotificationFlashOnce() {
        // This flag marks a return after a call ended, which is what triggers the tip.
        prefs().edit().putBoolean("finish_by_call", true).commit();
        HomeActivity activity = start();
        ActivityNewHomeBinding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.groupTip.getVisibility());
        assertEquals(View.VISIBLE, binding.rbvTipHome.getVisibility());
        assertEquals(activity.getString(R.string.off), binding.layoutOverLayout.tvStatusSms.getText().toString());
        // Showing the tip once clears first_recommend, which stops it from appearing again.
        assertFalse(prefs().getBoolean("first_recommend", true));

        // Turning on SMS both opens its detail screen and closes the tip, clearing finish_by_call.
        click(binding.layoutOverLayout.viewTurnOnSms);
        assertEquals(SmsSettingDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.GONE, binding.groupTip.getVisibility());
        assertFalse(prefs().getBoolean("finish_by_call", true));

        click(binding.layoutOverLayout.viewTurnOnNotification);
        assertEquals(NotificationSettingDetailActivity.class.getName(), nextStarted().getComponent().getClassName());

        // first_recommend is now false, so a later call end shows no tip.
        prefs().edit().putBoolean("finish_by_call", true).commit();
        HomeActivity again = start();
        assertEquals(View.GONE, again.getBinding().groupTip.getVisibility());
    }

    @Test
    public void tapOutsideTheTipClosesIt() {
        prefs().edit().putBoolean("finish_by_call", true).commit();
        HomeActivity activity = start();
        // The blur overlay lives in the flash-alert fragment, so that page is fetched to check
        // that it follows the tip.
        HomeFragment flashAlerts = (HomeFragment) page(activity, 2);
        assertEquals(View.VISIBLE, flashAlerts.getBinding().groupHiddenBlur.getVisibility());

        // rbvTipHome covers the area outside the tip. A tap there closes tip and blur and starts
        // nothing.
        click(activity.getBinding().rbvTipHome);
        assertEquals(View.GONE, activity.getBinding().groupTip.getVisibility());
        assertEquals(View.GONE, flashAlerts.getBinding().groupHiddenBlur.getVisibility());
        assertFalse(prefs().getBoolean("finish_by_call", true));
        assertNull(nextStarted());
    }

    @Test
    public void noTipWhenSmsAndNotificationFlashAreAlreadyOn() {
        // With both features already on, there is nothing to recommend. The call flag is still
        // cleared and the SMS status reads on.
        prefs().edit().putBoolean("finish_by_call", true)
                .putBoolean("status_turn_on_flash_sms", true)
                .putBoolean("status_turn_on_flash_notification_access", true).commit();
        HomeActivity activity = start();
        assertEquals(View.GONE, activity.getBinding().groupTip.getVisibility());
        assertFalse(prefs().getBoolean("finish_by_call", true));
        assertEquals(activity.getString(R.string.on),
                activity.getBinding().layoutOverLayout.tvStatusSms.getText().toString());
    }

    @Test
    public void setHomeTabExtraAndFlashLightRequestPickThePage() {
        // The "set_home_tab" extra chooses the opening page, here 3, the screen-flash page.
        HomeActivity screenFlash = start(new Intent(app, HomeActivity.class).putExtra("set_home_tab", 3));
        assertEquals(3, screenFlash.getBinding().vpHome.getCurrentItem());

        // A pending flash-light request overrides the extra and opens page 0. It is used up, so
        // the flag reads false afterwards.
        prefs().edit().putBoolean("next_action_flash_light", true).commit();
        HomeActivity flashLight = start(new Intent(app, HomeActivity.class).putExtra("set_home_tab", 3));
        assertEquals(0, flashLight.getBinding().vpHome.getCurrentItem());
        assertFalse(prefs().getBoolean("next_action_flash_light", true));
    }

    @Test
    public void notificationListenerIsReboundOnStartUnlessComingFromLanguage() {
        PackageManager pm = app.getPackageManager();
        ComponentName listener = new ComponentName(app, MyNotificationListenerService.class);
        // The listener starts disabled, so any change to it must come from the activity's start.
        pm.setComponentEnabledSetting(listener, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        // Coming from the language screen leaves the listener as it was, while a plain start
        // enables it.
        start(new Intent(app, HomeActivity.class).putExtra("start_by_language", true));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(listener));

        start();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(listener));
    }
}
