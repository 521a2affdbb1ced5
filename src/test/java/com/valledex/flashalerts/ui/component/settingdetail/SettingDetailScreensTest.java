/*
 * Robolectric tests of the call, SMS and notification flash-alert detail screens. Each test seeds
 * the app_prefs preferences and, where needed, notification listener access through the
 * enabled_notification_listeners secure setting. It then builds a screen and drives it with
 * switch, test and apply clicks, moving the paused main looper's clock so that polls, blinks and
 * delayed launches run. Results are read back from the preferences, Torch.isOn, started or stopped
 * AppService intents and the next started activity. Each getNext call consumes one intent, so the
 * order of checks matters. Whether first_time_grant_permission is false or unset decides if the
 * switch shows a dialog and if opening with access turns alerts on.
 */
package com.valledex.flashalerts.ui.component.settingdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.valledex.flashalerts.service.AppService;
import com.valledex.flashalerts.service.MyNotificationListenerService;
import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import ui.Torch;

@RunWith(RobolectricTestRunner.class)
public class SettingDetailScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the main looper; tests move its clock to run posted and delayed work.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    /**
     * The screens' preference file, fetched again before each test.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The screens run endless hint animations; frames then come only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Installed before any screen is built, so that the torch checks below can read
        // Torch.isOn.
        Torch.install();
        prefs = app.getSharedPreferences("app_prefs", 0);
    }

    /**
     * Records access the way the platform does, as the listener service's flattened component name
     * in the enabled_notification_listeners secure setting; the screens' access polls observe this
     * change.
     */
    private void grantAccess() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MyNotificationListenerService.class).flattenToString());
    }

    private void settle() {
        // Three seconds of main-looper time covers the delayed launches these screens post before
        // starting the next activity.
        main.idleFor(Duration.ofSeconds(3));
    }

    private Intent nextStarted(Activity activity) {
        // Settles first, then takes and requires the next started activity. Taking it consumes it,
        // so a second call returns the activity started after it.
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The notification screen on a later visit, with listener access already granted. */
    private NotificationSettingDetailActivity notificationScreenWithAccess() {
        grantAccess();
        // Clearing the first-time flag keeps the screen from switching alerts on by itself when it
        // opens with access, so the switch starts off.
        prefs.edit().putBoolean("first_time_grant_permission", false).commit();
        return Robolectric.buildActivity(NotificationSettingDetailActivity.class).setup().get();
    }

    private String startedService() {
        // Consumes the next started service and returns its class name; it throws if no service
        // was started.
        return shadowOf(app).getNextStartedService().getComponent().getClassName();
    }

    @Test
    public void callTestButtonBlinksWithTheSliderTimesUntilStopped() {
        // Both times are stored as 500 milliseconds and shown as 0.500s. Moving the on-time slider
        // to 800 updates the onTime field and the label to 0.800s.
        prefs.edit().putInt("frequence_flash_on_calls", 500).putInt("frequence_flash_off_calls", 500).commit();
        CallSettingDetailActivity activity = Robolectric.buildActivity(CallSettingDetailActivity.class).setup().get();
        assertEquals("0.500s", activity.getBinding().tvOnTimeCalls.getText().toString());
        activity.getBinding().seekBarOnTime.setProgress(800);
        assertEquals(800, activity.onTime);
        assertEquals("0.800s", activity.getBinding().tvOnTimeCalls.getText().toString());

        TextView test = activity.getBinding().tvTest;
        test.performClick();
        // Idling runs the first posted blink step, which turns the torch on and relabels the
        // button Stop.
        main.idle();
        assertTrue(Torch.isOn());
        assertEquals(activity.getString(com.valledex.flashalerts.R.string.stop), test.getText().toString());
        // After 800 ms, the on-time set by the slider, the torch is off again.
        main.idleFor(Duration.ofMillis(800));
        assertFalse(Torch.isOn());
        // A second click stops the blinking. Two more seconds of clock show the torch stays off
        // and the label returns to Test.
        test.performClick();
        main.idleFor(Duration.ofSeconds(2));
        assertFalse(Torch.isOn());
        assertEquals(activity.getString(com.valledex.flashalerts.R.string.test), test.getText().toString());
    }

    @Test
    public void callSwitchAsksForAccessPollsForItAndThenTurnsCallAlertsOnAndOff() {
        // Without access and with the first visit already over, the switch click must save nothing
        // and show the permission dialog instead.
        prefs.edit().putBoolean("first_time_grant_permission", false).commit();
        CallSettingDetailActivity activity = Robolectric.buildActivity(CallSettingDetailActivity.class).setup().get();
        activity.getBinding().swTurnOnFlash.performClick();
        assertFalse(prefs.contains("status_turn_on_flash_calls"));
        TextView ok = ShadowDialog.getLatestDialog().findViewById(com.valledex.flashalerts.R.id.tvOk);
        // Agreeing opens the listener settings screen and starts polling for access.
        ok.performClick();
        main.idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        grantAccess();
        // Once access appears, 200 ms of clock are enough for the poll to see it, relaunch this
        // screen and set the first-time flag.
        main.idleFor(Duration.ofMillis(200));
        assertEquals(CallSettingDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getBoolean("first_time_grant_permission", false));

        // Unchecks the switch so the next click turns alerts on. That click sets the call flag and
        // the overall flag and starts AppService; the click after it clears both and stops the
        // service.
        activity.getBinding().swTurnOnFlash.setChecked(false);
        activity.getBinding().swTurnOnFlash.performClick();
        assertTrue(prefs.getBoolean("status_turn_on_flash_calls", false));
        assertTrue(prefs.getBoolean("status_turn_on_flash_all", false));
        assertEquals(AppService.class.getName(), startedService());
        activity.getBinding().swTurnOnFlash.performClick();
        assertFalse(prefs.getBoolean("status_turn_on_flash_calls", true));
        assertFalse(prefs.getBoolean("status_turn_on_flash_all", true));
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void firstCallVisitWithAccessTurnsCallAlertsOnAndApplySavesTheTimings() {
        grantAccess();
        // With access granted and the first-time flag never written, opening the screen turns call
        // alerts on by itself. It also starts the service and, after the settle delay, opens the
        // success screen tagged call.
        CallSettingDetailActivity activity = Robolectric.buildActivity(CallSettingDetailActivity.class).setup().get();
        assertTrue(activity.getBinding().swTurnOnFlash.isChecked());
        assertTrue(prefs.getBoolean("status_turn_on_flash_calls", false));
        assertTrue(prefs.getBoolean("status_turn_on_flash_all", false));
        assertEquals(AppService.class.getName(), startedService());
        assertEquals("call", nextStarted(activity).getStringExtra("install_success"));

        // Apply saves both slider values, 700 and 300, under the call keys before opening the
        // success screen again.
        activity.getBinding().seekBarOnTime.setProgress(700);
        activity.getBinding().seekBarOffTime.setProgress(300);
        activity.getBinding().tvApply.performClick();
        assertEquals(700, prefs.getInt("frequence_flash_on_calls", 0));
        assertEquals(300, prefs.getInt("frequence_flash_off_calls", 0));
        Intent success = nextStarted(activity);
        assertEquals(InstallSucessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("call", success.getStringExtra("install_success"));
    }

    @Test
    public void firstSmsVisitWithAccessTurnsSmsAlertsOnStartsTheServiceAndReportsBack() {
        grantAccess();
        // The first SMS visit with access also stores 1000 as the SMS on-time and reports the sms
        // tag to the success screen.
        SmsSettingDetailActivity activity = Robolectric.buildActivity(SmsSettingDetailActivity.class).setup().get();
        assertTrue(activity.getBinding().swTurnOnFlash.isChecked());
        assertTrue(prefs.getBoolean("status_turn_on_flash_sms", false));
        assertTrue(prefs.getBoolean("status_turn_on_flash_all", false));
        assertEquals(AppService.class.getName(), startedService());
        assertEquals(1000, prefs.getInt("frequence_flash_on_sms", 0));
        Intent success = nextStarted(activity);
        assertEquals("sms", success.getStringExtra("install_success"));

        // An OK result from the success screen makes this screen finish with RESULT_OK and pass
        // the sms tag on to its caller.
        shadowOf(activity).receiveResult(success, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("sms", shadowOf(activity).getResultIntent().getStringExtra("install_success"));
    }

    @Test
    public void smsSwitchWithoutAccessOpensSettingsAndComesBackToTheSmsScreen() {
        // The first-time flag is unset here, so without access the click shows no dialog. It
        // leaves the switch unchecked and goes straight to listener settings, and granting access
        // then relaunches the SMS screen.
        SmsSettingDetailActivity activity = Robolectric.buildActivity(SmsSettingDetailActivity.class).setup().get();
        activity.getBinding().swTurnOnFlash.performClick();
        assertFalse(activity.getBinding().swTurnOnFlash.isChecked());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        grantAccess();
        main.idleFor(Duration.ofMillis(200));
        assertEquals(SmsSettingDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The test button toggles the torch: the first click plus an idle turns it on, and the
        // second click turns it off at once.
        activity.getBinding().tvTest.performClick();
        main.idle();
        assertTrue(Torch.isOn());
        activity.getBinding().tvTest.performClick();
        assertFalse(Torch.isOn());
    }

    @Test
    public void smsSwitchOnWithAccessStartsTheServiceWhenItIsNotRunning() {
        grantAccess();
        prefs.edit().putBoolean("first_time_grant_permission", false).commit();
        SmsSettingDetailActivity activity = Robolectric.buildActivity(SmsSettingDetailActivity.class).setup().get();
        // With the switch checked directly and access already granted, calling the listener with
        // the screen and its binding saves the SMS flag; no service is registered as running, so
        // AppService must be started.
        activity.getBinding().swTurnOnFlash.setChecked(true);
        new app.home.ActionClickListener(14, activity, activity.getBinding()).onClick(null);
        assertTrue(prefs.getBoolean("status_turn_on_flash_sms", false));
        assertEquals(AppService.class.getName(), startedService());
    }

    @Test
    public void notificationApplyWithoutAccessOpensTheAccessScreenAndComesBackOnceGranted() {
        NotificationSettingDetailActivity activity =
                Robolectric.buildActivity(NotificationSettingDetailActivity.class).setup().get();
        // Apply without access also skips the dialog and opens listener settings, and the poll
        // relaunches this screen once access appears.
        activity.getBinding().tvApply.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        grantAccess();
        main.idleFor(Duration.ofMillis(200));
        assertEquals(NotificationSettingDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSwitchPollsForAccessOnlyAfterTheUserAgreesAndOnlyOnce() {
        NotificationSettingDetailActivity activity =
                Robolectric.buildActivity(NotificationSettingDetailActivity.class).setup().get();
        // Cancelling the dialog must not start a poll. Even after access is granted and 400 ms
        // pass, nothing is launched.
        activity.getBinding().swTurnOnFlash.performClick();
        ShadowDialog.getLatestDialog().cancel();
        settle();
        grantAccess();
        main.idleFor(Duration.ofMillis(400));
        assertNull("a turned-down request leaves no poll behind", shadowOf(activity).getNextStartedActivity());

        // An empty setting removes access again, so the next switch click asks a second time.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        activity.getBinding().swTurnOnFlash.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.valledex.flashalerts.R.id.tvOk).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        grantAccess();
        main.idleFor(Duration.ofMillis(400));
        assertEquals(NotificationSettingDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Agreeing this time starts exactly one poll, which relaunches the screen once and then
        // stops.
        assertNull("one poll, one relaunch", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void notificationTestFlashesAndTheSwitchSavesTheSetting() {
        NotificationSettingDetailActivity activity = notificationScreenWithAccess();
        activity.getBinding().tvTest.performClick();
        main.idle();
        assertTrue(Torch.isOn());
        activity.getBinding().tvTest.performClick();
        assertFalse(Torch.isOn());

        // With access and the first-time flag cleared, the switch turns the notification flag and
        // the overall flag on and opens the success screen tagged notify. A second click turns the
        // notification flag off.
        activity.getBinding().swTurnOnFlash.performClick();
        assertTrue(prefs.getBoolean("status_turn_on_flash_notification_access", false));
        assertTrue(prefs.getBoolean("status_turn_on_flash_all", false));
        assertEquals("notify", nextStarted(activity).getStringExtra("install_success"));
        activity.getBinding().swTurnOnFlash.performClick();
        assertFalse(prefs.getBoolean("status_turn_on_flash_notification_access", true));
    }

    @Test
    public void notificationApplyKeepsTheSwitchOnWhenTheSuccessScreenReturnsOk() {
        // Registers AppService as running, so apply here meets a service that is already up.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AppService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        NotificationSettingDetailActivity activity = notificationScreenWithAccess();
        // The slider value 1500 is saved as the notification on-time.
        activity.getBinding().seekBarOnTime.setProgress(1500);
        activity.getBinding().tvApply.performClick();
        assertEquals(1500, prefs.getInt("frequence_flash_on_notification", 0));
        Intent success = nextStarted(activity);
        assertEquals("notify", success.getStringExtra("install_success"));
        // An OK result from the success screen leaves the switch checked and the notification flag
        // on.
        shadowOf(activity).receiveResult(success, Activity.RESULT_OK, null);
        assertTrue(activity.getBinding().swTurnOnFlash.isChecked());
        assertTrue(prefs.getBoolean("status_turn_on_flash_notification_access", false));
    }

    @Test
    public void notificationApplyTurnsAlertsOnAndStartsTheServiceWhenItIsNotRunning() {
        NotificationSettingDetailActivity activity = notificationScreenWithAccess();
        // No service is registered as running here, so the OK result must start AppService as well
        // as turn the alerts on.
        activity.getBinding().tvApply.performClick();
        shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK, null);
        assertTrue(activity.getBinding().swTurnOnFlash.isChecked());
        assertTrue(prefs.getBoolean("status_turn_on_flash_notification_access", false));
        assertEquals(AppService.class.getName(), startedService());
    }
}
