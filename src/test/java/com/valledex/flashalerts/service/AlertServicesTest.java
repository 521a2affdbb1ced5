/*
 * Tests the flash-alert path from system events to the torch. AppService reacts to phone-state
 * broadcasts, MyNotificationListenerService reacts to posted and removed notifications, and
 * Receiver reacts to boot. All three read their switches and timings from the shared "app_prefs"
 * file and write state flags back to it, which the tests read. phone() broadcasts a call state and
 * drains the main looper. posted() builds notifications, and blinksWithin() counts flashes by
 * stepping the virtual clock. Every check of the light goes through Torch.isOn(), after setUp has
 * installed Torch.
 */
package com.valledex.flashalerts.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.valledex.flashalerts.receiver.Receiver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.FlashController;
import ui.Torch;

@RunWith(RobolectricTestRunner.class)
public class AlertServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Installed before any service is built, so every flash the tests trigger is seen by
        // Torch.isOn().
        Torch.install();
        prefs = app.getSharedPreferences("app_prefs", 0);
        // Master and call switches on, with 400 ms on and 600 ms off for calls; the ringing test
        // steps the clock by exactly these amounts.
        prefs.edit().putBoolean("status_turn_on_flash_all", true).putBoolean("status_turn_on_flash_calls", true)
                .putInt("frequence_flash_on_calls", 400).putInt("frequence_flash_off_calls", 600).commit();
    }

    private void phone(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        // Receivers run on the main looper, so without idle() the torch would not have changed yet
        // when the caller asserts.
        main.idle();
    }

    /**
     * The notification gets the given package as both package and op package, id 1, no tag, and
     * the given category, which may be null. The action count lets a call-style notification be
     * told apart from a plain one.
     */
    private static StatusBarNotification posted(String pkg, String category, int actions) {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setCategory(category);
        for (int i = 0; i < actions; i++) {
            builder.addAction(new Notification.Action.Builder(null, "a" + i, null).build());
        }
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, builder.build(), Process.myUserHandle(), null, 0L);
    }

    @Test
    public void appServiceFlashesWhileThePhoneRingsUntilTheCallIsAnswered() {
        // startCommand(0, 1) passes flags 0 and start id 1. The service is expected to go
        // foreground at once, with a notification that has a small icon.
        AppService service = Robolectric.buildService(AppService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertNotNull(notification.getSmallIcon());
        assertTrue(prefs.getBoolean("service_starting", false));

        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(Torch.isOn());
        assertTrue(prefs.getBoolean("incomming_call_all", false));
        // Ringing lights the torch at once. At 400 ms it goes off, and at 400 + 600 = 1000 ms it
        // is lit again, so one cycle takes 1000 ms.
        main.idleFor(Duration.ofMillis(400));
        assertFalse(Torch.isOn());
        main.idleFor(Duration.ofMillis(600));
        assertTrue(Torch.isOn());

        // Answering stops the flash at once and clears the incoming-call flag. The 5 s that follow
        // show that no queued blink turns the torch back on.
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertFalse(Torch.isOn());
        assertFalse(prefs.getBoolean("incomming_call_all", true));
        main.idleFor(Duration.ofSeconds(5));
        assertFalse(Torch.isOn());

        // A call that rings out (hang-up, no answer) stops the flash too and leaves the post-call tip.
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(Torch.isOn());
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(Torch.isOn());
        // A call that rings and then goes idle is expected to set finish_by_call.
        assertTrue(prefs.getBoolean("finish_by_call", false));
    }

    private static StatusBarNotification message() {
        return posted("com.google.android.apps.messaging", Notification.CATEGORY_MESSAGE, 1);
    }

    /** Every alert switch on, no filter set, normal ringer: both the service and the listener flash. */
    private void allowAll() {
        // Stopping any flash left from the previous case means each case starts with the torch
        // off.
        FlashController.stopFlash(app);
        prefs.edit().putBoolean("status_turn_on_flash_all", true).putBoolean("status_turn_on_flash_calls", true)
                .putBoolean("status_turn_on_flash_sms", true).putBoolean("not_flash_screen_on", false)
                .putBoolean("save_battery", false).putBoolean("mode_silient", true).commit();
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
    }

    @Test
    public void eachSettingThatForbidsAFlashIsHonouredByTheServiceAndTheListener() {
        Robolectric.buildService(AppService.class).create();
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        // Each entry turns on exactly one setting that must block both a call flash and a message
        // flash; allowAll() runs before every entry so only that one setting differs.
        Runnable[] forbids = {
            () -> prefs.edit().putBoolean("status_turn_on_flash_all", false).commit(),
            () -> prefs.edit().putBoolean("not_flash_screen_on", true).commit(),
            () -> {
                prefs.edit().putBoolean("save_battery", true).commit();
                // With battery saving on, a capacity of 20 percent is expected to count as low
                // enough to block the flash.
                shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 20);
            },
            () -> {
                prefs.edit().putBoolean("mode_silient", false).commit();
                // With mode_silient off, a silent ringer must block the flash.
                app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
            },
        };
        for (Runnable forbid : forbids) {
            allowAll();
            forbid.run();
            phone(TelephonyManager.EXTRA_STATE_RINGING);
            assertFalse(Torch.isOn());
            // Called directly, with a null ranking map; main.idle() runs any work the listener
            // posts.
            listener.onNotificationPosted(message(), null);
            main.idle();
            assertFalse(Torch.isOn());
        }
        // Each type's own switch.
        allowAll();
        // Master switch on but both type switches off: neither a call nor a message may flash.
        prefs.edit().putBoolean("status_turn_on_flash_calls", false).putBoolean("status_turn_on_flash_sms", false).commit();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(Torch.isOn());
        listener.onNotificationPosted(message(), null);
        main.idle();
        assertFalse(Torch.isOn());

        // Screen off: the "not while the screen is on" setting no longer holds the flash back.
        allowAll();
        prefs.edit().putBoolean("not_flash_screen_on", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        main.idle();
        // The default of true means this passes only once the screen-off broadcast has stored
        // screen_on as false.
        assertFalse(prefs.getBoolean("screen_on", true));
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(Torch.isOn());
    }

    @Test
    public void listenerFlashesForACallNotificationUntilItIsRemovedAndKeepsTheServiceUp() {
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        // A CATEGORY_CALL notification with two actions is expected to light the torch until the
        // notification is removed.
        StatusBarNotification call = posted("com.android.incallui", Notification.CATEGORY_CALL, 2);
        listener.onNotificationPosted(call, null);
        main.idle();
        assertTrue(Torch.isOn());
        // The listener is expected to start AppService; getNextStartedService removes the intent
        // it returns, so the later check looks at a new start.
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        listener.onNotificationRemoved(call, null, 0);
        assertFalse(Torch.isOn());
        assertFalse(prefs.getBoolean("incomming_call_all", true));

        // Removing the task must start AppService again.
        listener.onTaskRemoved(new Intent(app, Receiver.class));
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Samples every 50 ms and counts each off-to-on change. `was` starts false, so a torch already
     * on at the first sample counts as one blink, and a blink that begins and ends between two
     * samples is missed.
     */
    private int blinksWithin(long ms) {
        int blinks = 0;
        boolean was = false;
        for (long t = 0; t < ms; t += 50) {
            main.idleFor(Duration.ofMillis(50));
            if (Torch.isOn() && !was) {
                blinks++;
            }
            was = Torch.isOn();
        }
        return blinks;
    }

    @Test
    public void listenerBlinksThreeTimesForMessagesAndOtherNotificationsWithTheirOwnTimings() {
        // Messages blink 200 ms on and 200 ms off; other notifications blink 300 ms on and 700 ms
        // off.
        prefs.edit().putBoolean("status_turn_on_flash_sms", true).putInt("frequence_flash_on_sms", 200)
                .putInt("frequence_flash_off_sms", 200).putBoolean("status_turn_on_flash_notification_access", true)
                .putInt("frequence_flash_on_notification", 300).putInt("frequence_flash_off_notification", 700).commit();
        MyNotificationListenerService listener = Robolectric.buildService(MyNotificationListenerService.class).create().get();

        listener.onNotificationPosted(message(), null);
        // Three message blinks take 3 × 400 = 1200 ms, well inside the 3 s window, and then no
        // more follow, so the count is exactly 3.
        assertEquals(3, blinksWithin(3000));

        // A null category with no actions takes the general-notification path, with its own
        // timings.
        listener.onNotificationPosted(posted("com.example.chat", null, 0), null);
        main.idle();
        assertTrue(Torch.isOn());
        // The first blink lights at once and goes off at 300 ms. The other two start at 1000 and
        // 2000 ms, inside the next 3 s, so 2 are counted and the torch ends off.
        main.idleFor(Duration.ofMillis(300));
        assertFalse(Torch.isOn());
        assertEquals(2, blinksWithin(3000));
        assertFalse(Torch.isOn());
    }

    @Test
    public void bootStartsTheAlertServiceWhenAlertsAreOnAndStopsItOtherwise() {
        // With the master switch on, boot starts AppService.
        new Receiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        prefs.edit().putBoolean("status_turn_on_flash_all", false).commit();
        // With the master switch off, boot stops AppService instead. The start from the first call
        // was already taken, so no start remains.
        new Receiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(AppService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
