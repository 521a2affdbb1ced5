/*
 * Drives the real home screen under Robolectric and tests its flash-alerts page, which is found by
 * the fragment tag "f2". Taps go through tap(), which fails on a view that is not clickable and
 * then runs the main looper. The results are read from the "app_prefs" shared preferences and from
 * the shadows' queues of started services, started activities and permission requests.
 * Permissions, listener access and preferences set during a test persist for that test. The
 * controller field is set by openPage, so openPage must run before leaveAndReturn or any lookup of
 * a permission request.
 */
package app.flash.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.databinding.FlashHomeBinding;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.service.AppService;
import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ui.Torch;

/** The flash-alerts page (Home tab 2) as the home screen hosts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This field stays null until openPage builds the activity, and the lifecycle and permission
     * helpers depend on it.
     */
    private ActivityController<HomeActivity> controller;

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and this is the same preferences file the page writes its flags
        // and times to.
        return app.getSharedPreferences("app_prefs", 0);
    }

    private void idle() {
        // This runs only the tasks that are already due. Work posted with a delay needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long ms) {
        // Advancing the looper clock lets delayed runnables run, such as the 300 ms start of the
        // service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap as the user makes it: a view that is not clickable does not get it. */
    private void tap(View view) {
        // Building the failure message looks up the view's resource entry name, so any view passed
        // here must have an id.
        assertTrue("not tappable: " + view.getResources().getResourceEntryName(view.getId()), view.isClickable());
        view.performClick();
        idle();
    }

    private HomeFragment openPage() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        // If the home screen gave the page another tag, this would return null and the tests would
        // fail on the first use of the binding.
        return (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f2");
    }

    private void grantPermissions() {
        // These are the three permissions that the master switch and the SMS row check.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS);
    }

    private void grantListenerAccess() {
        // The page finds listener access by looking for its own listener component in this secure
        // setting.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.valledex.flashalerts.service.MyNotificationListenerService");
    }

    /** The user leaves the page (another screen on top) and comes back. */
    private void leaveAndReturn() {
        // Running the full pause, stop, restart, start, resume cycle makes onResume run again,
        // just as it does when the user comes back from a settings screen.
        controller.pause().stop().restart().start().resume();
        idle();
    }

    private String nextStartedActivity() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // For an explicit intent this gives the class name, for an implicit one such as a settings
        // screen it gives the action, and when the queue is empty it gives null.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private void drainStartedServices() {
        // Each call removes one queued service start. The loop empties the queue so a later
        // getNextStartedService sees only what the test itself caused.
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }

    /** Master on with every permission granted: ON saved, rows open, AppService started after 300 ms. */
    private FlashHomeBinding switchMasterOn(HomeFragment page) {
        FlashHomeBinding b = page.getBinding();
        tap(b.clFlash);
        // With all permissions granted, the service start and the ON state only appear once 300 ms
        // of looper time have passed.
        idleFor(300);
        return b;
    }

    @Test
    public void masterSwitchSavesItsStateAndStartsOrStopsTheService() {
        grantPermissions();
        HomeFragment page = openPage();
        FlashHomeBinding b = page.getBinding();
        assertFalse(b.tvOn.isSelected());
        // While the master switch is off the rows are not clickable, so tap() would reject them.
        assertFalse(b.viewTurnOnCall.isClickable());
        // Opening the home screen may already queue service starts, and they are cleared here so
        // the assertion after the switch checks its own start.
        drainStartedServices();

        switchMasterOn(page);
        assertTrue(prefs().getBoolean("status_turn_on_flash_all", false));
        assertTrue(b.tvOn.isSelected());
        assertTrue(b.swFlash.isChecked());
        assertTrue(b.viewTurnOnCall.isClickable());
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Tapping the OFF label turns the switch off at once, without the 300 ms wait the ON path
        // needs.
        tap(b.tvOff);
        assertFalse(prefs().getBoolean("status_turn_on_flash_all", true));
        assertTrue(b.tvOff.isSelected());
        assertFalse(b.viewTurnOnSms.isClickable());
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void tappingTheSwitchAreaWhileOnTurnsFlashOffAndStopsTheService() {
        grantPermissions();
        FlashHomeBinding b = switchMasterOn(openPage());

        // While flash is on, the same switch area toggles it off and stops the service.
        tap(b.clFlash);
        idleFor(300);
        assertFalse(b.tvOn.isSelected());
        assertFalse(prefs().getBoolean("status_turn_on_flash_all", true));
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void masterSwitchAsksForCameraFirstThenPhoneState() {
        // No permission is granted here, so the switch asks for CAMERA alone as the first request.
        HomeFragment page = openPage();
        switchMasterOn(page);
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);

        // Once CAMERA is granted, the next ON tap moves on to READ_PHONE_STATE.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(page.getBinding().tvOn);
        idleFor(300);
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void callRowWithoutListenerAccessSavesItsFlagOnReturnThenOpensItsDetailScreen() {
        grantPermissions();
        HomeFragment page = openPage();
        FlashHomeBinding b = switchMasterOn(page);

        // With listener access missing, the call row records "call" as the request source and
        // opens the timing dialog first.
        tap(b.viewTurnOnCall);
        assertEquals("call", prefs().getString("request_start_by", null));
        Dialog timing = ShadowDialog.getLatestDialog();
        ((SwitchCompat) timing.findViewById(R.id.swTurnOnFlash)).setChecked(true);
        // Applying the timing dialog closes it, and the access dialog opens next as a separate
        // dialog.
        tap(timing.findViewById(R.id.tvApply));
        assertFalse(timing.isShowing());

        Dialog access = ShadowDialog.getLatestDialog();
        assertNotSame(timing, access);
        tap(access.findViewById(R.id.tvOk));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStartedActivity());
        // The flag is not saved yet because listener access is still missing when the listener
        // settings screen opens.
        assertFalse(prefs().getBoolean("status_turn_on_flash_calls", false));

        grantListenerAccess();
        // On return with access now granted, the page saves the call flag, shows ON, keeps the
        // master switch on and opens the call detail screen.
        leaveAndReturn();
        assertTrue(prefs().getBoolean("status_turn_on_flash_calls", false));
        assertEquals("ON", b.tvStatusCall.getText().toString());
        assertTrue("a saved row keeps the master switch on", b.tvOn.isSelected());
        assertEquals(CallSettingDetailActivity.class.getName(), nextStartedActivity());
    }

    @Test
    public void notificationRowWithListenerAccessIsSavedAtOnceFromAFreshInstall() {
        grantPermissions();
        grantListenerAccess();
        HomeFragment page = openPage();
        FlashHomeBinding b = switchMasterOn(page);

        // With listener access already present, the row saves its flag at once without showing a
        // dialog.
        tap(b.viewTurnOnNotification);
        assertTrue(prefs().getBoolean("status_turn_on_flash_notification_access", false));
        assertEquals("ON", b.tvStatusNotification.getText().toString());
        assertEquals(NotificationSettingDetailActivity.class.getName(), nextStartedActivity());
    }

    @Test
    public void smsRowAsksForPhoneStateAndSmsInOneRequest() {
        // READ_PHONE_STATE is already granted, yet the SMS request still carries it together with
        // READ_SMS as the second entry.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        HomeFragment page = openPage();
        FlashHomeBinding b = switchMasterOn(page);

        tap(b.viewTurnOnSms);
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        assertEquals(Manifest.permission.READ_SMS, asked[1]);
        assertEquals("sms", prefs().getString("request_start_by", null));
    }

    @Test
    public void rowsAreIgnoredWhileTheMasterSwitchIsOff() {
        grantPermissions();
        grantListenerAccess();
        FlashHomeBinding b = openPage().getBinding();

        // performClick is called directly because the row is not clickable while the switch is
        // off, which would make tap() fail. This checks that the click handler also ignores the
        // click.
        b.viewTurnOnCall.performClick();
        idle();
        assertFalse(prefs().getBoolean("status_turn_on_flash_calls", false));
        assertNull(prefs().getString("request_start_by", null));
    }

    @Test
    public void timingDialogPreviewsSavesTheTimesAndSettlesTheSwitchOnClose() throws Exception {
        Torch.install();
        grantPermissions();
        // Saving an SMS on time of 1500 ms lets the dialog show it. Turning calls on keeps one row
        // on, so the master switch stays on after the dialog closes.
        prefs().edit().putInt("frequence_flash_on_sms", 1500).putBoolean("status_turn_on_flash_calls", true).commit();
        HomeFragment page = openPage();
        FlashHomeBinding b = page.getBinding();
        switchMasterOn(page);

        tap(b.viewTurnOnSms);
        Dialog timing = ShadowDialog.getLatestDialog();
        // The on time of 1500 ms is shown with three decimals, and the text has two spaces before
        // the unit.
        assertEquals("1.500  seconds", ((TextView) timing.findViewById(R.id.tvOnTimeCalls)).getText().toString());
        ((SeekBar) timing.findViewById(R.id.seekBarOffTime)).setProgress(250);
        // Moving the off seek bar to 250 updates its label at once, showing 0.250.
        assertEquals("0.250  seconds", ((TextView) timing.findViewById(R.id.tvOffTimeCalls)).getText().toString());

        TextView test = timing.findViewById(R.id.tvTest);
        // Tapping Test starts a flash preview and the button label changes to Stop.
        tap(test);
        assertTrue(Torch.isOn());
        assertEquals(app.getString(R.string.stop), test.getText().toString());

        // Apply saves both times. The SMS flag is saved as false because the dialog's switch was
        // never checked.
        tap(timing.findViewById(R.id.tvApply));
        assertFalse(timing.isShowing());
        assertFalse("closing the dialog stops the preview", Torch.isOn());
        assertEquals(1500, prefs().getInt("frequence_flash_on_sms", 0));
        assertEquals(250, prefs().getInt("frequence_flash_off_sms", 0));
        assertFalse(prefs().getBoolean("status_turn_on_flash_sms", true));
        assertTrue("calls stay on, so the master switch stays on", prefs().getBoolean("status_turn_on_flash_all", false));
    }

    @Test
    public void closingATimingDialogWithEveryRowOffTurnsTheMasterSwitchOff() {
        grantPermissions();
        HomeFragment page = openPage();
        FlashHomeBinding b = switchMasterOn(page);

        tap(b.viewTurnOnCall);
        // Closing without Apply while no row is on turns the master switch off and saves it as
        // off.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertFalse(b.tvOn.isSelected());
        assertFalse(prefs().getBoolean("status_turn_on_flash_all", true));
    }

    @Test
    public void pageRequestsShowAndHideTheBlurAndOnlyTabTwoLoadsTheAd() {
        HomeFragment page = openPage();
        FlashHomeBinding b = page.getBinding();
        HomeActivity home = controller.get();

        // A page request of 1 shows the blur group and hides the rows as INVISIBLE, and a request
        // of 2 removes the blur as GONE.
        home.getViewModel().pageRequestMutable.setValue(1);
        assertEquals(View.VISIBLE, b.groupHiddenBlur.getVisibility());
        assertEquals(View.INVISIBLE, b.viewTurnOnCall.getVisibility());
        home.getViewModel().pageRequestMutable.setValue(2);
        assertEquals(View.GONE, b.groupHiddenBlur.getVisibility());
        assertEquals(View.VISIBLE, b.swFlash.getVisibility());

        // The alpha is set to 0 so the test can see whether a tab change sets it back.
        b.ivPhone.setAlpha(0f);
        // Selecting tab 1 leaves the alpha alone, so no ad load is started for that tab.
        home.getViewModel().selectedTabMutable.setValue(1);
        idle();
        assertEquals(0f, b.ivPhone.getAlpha(), 0f);
        // Selecting tab 2 starts the ad load, which fails under the test runner, and the failure
        // sets the placeholder alpha back to 1.
        home.getViewModel().selectedTabMutable.setValue(2);
        idle();
        assertEquals("the failed load shows the placeholder again", 1f, b.ivPhone.getAlpha(), 0f);
    }

    @Test
    public void onResumeShowsTheMasterOffWithNoRowOnAndForcesItOnAfterAGrant() {
        // The master switch is saved as on, but with no row on, onResume shows it as off and keeps
        // the rows unclickable.
        prefs().edit().putBoolean("status_turn_on_flash_all", true).commit();
        HomeFragment page = openPage();
        FlashHomeBinding b = page.getBinding();
        assertFalse("no row is on", b.tvOn.isSelected());
        assertFalse(b.viewTurnOnNotification.isClickable());

        // Now a row is on but no permission is granted. After the grant and the return, onResume
        // turns the master switch on and saves it as on.
        prefs().edit().putBoolean("status_turn_on_flash_sms", true).commit();
        tap(b.ivMenu);
        grantPermissions();
        leaveAndReturn();
        assertTrue(b.tvOn.isSelected());
        assertTrue(b.viewTurnOnNotification.isClickable());
        assertTrue(prefs().getBoolean("status_turn_on_flash_all", false));
        assertEquals("ON", b.tvStatusSms.getText().toString());
    }

    @Test
    public void switchTapWithoutPermissionsAsksForThemAndFallsBackToAppSettings() {
        HomeFragment page = openPage();
        // With no permissions granted, tapping the switch shows the ask dialog and records "call"
        // as the request source.
        tap(page.getBinding().swFlash);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertEquals("call", prefs().getString("request_start_by", null));

        tap(ask.findViewById(R.id.tvOk));
        // This path asks for READ_PHONE_STATE first and CAMERA second, the reverse of the order
        // the master switch area uses.
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        assertEquals(Manifest.permission.CAMERA, asked[1]);

        // No system prompt paused the page, so the multiple-permission dialog follows.
        idleFor(300);
        Dialog multiple = ShadowDialog.getLatestDialog();
        assertNotSame(ask, multiple);
        tap(multiple.findViewById(R.id.tvOk));
        // Confirming the second dialog opens this app's details screen in the system settings and
        // sets a flag that the page reads on its return.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStartedActivity());
        assertTrue(prefs().getBoolean("is_back_from_permission_screen", false));
    }

    @Test
    public void switchTapWithPermissionsTurnsFlashOnAndStartsTheService() {
        grantPermissions();
        HomeFragment page = openPage();
        FlashHomeBinding b = page.getBinding();
        drainStartedServices();

        tap(b.swFlash);
        // The switch itself turns flash on within 180 ms, less than the 300 ms the switch area
        // waits.
        idleFor(180);
        assertTrue(prefs().getBoolean("status_turn_on_flash_all", false));
        assertTrue(b.tvOn.isSelected());
        assertTrue(b.swFlash.isChecked());
        assertTrue(b.viewTurnOnSms.isClickable());
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
