/*
 * Tests the permission screen's switches, its Continue button and how it reacts to a denied
 * phone-state request. The screen times each request through lastRequestTime. A denial that
 * returns almost at once, as when the system refuses without asking, shows a dialog that offers
 * the app settings. A denial that came after the user took time shows nothing. Continue ends
 * onboarding by storing step 3, so a later launch goes straight home.
 */
package com.valledex.flashalerts.ui.component.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.widget.SwitchCompat;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

    /**
     * One second of clock time lets posted navigation and dialogs run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void continueEndsOnboardingSoTheNextStartOpensHome() {
        // Step 2 is the step in which the launcher shows this screen.
        prefs.edit().putInt("is_first_run", 2).commit();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        activity.findViewById(R.id.tvContinue).performClick();
        idle();

        assertEquals(3, prefs.getInt("is_first_run", -1));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A new splash confirms that the stored step 3 now routes home.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGrantedPermissionLocksItsSwitchOn() {
        // The permission is granted before the screen is built, because the switches read it
        // during create.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        SwitchCompat camera = activity.findViewById(R.id.swCamera);
        SwitchCompat phone = activity.findViewById(R.id.swManagerCall);
        assertTrue(camera.isChecked());
        // A granted switch is checked and disabled, so it cannot be turned off.
        assertFalse(camera.isEnabled());
        assertFalse(phone.isChecked());
        assertTrue(phone.isEnabled());
    }

    /** Answers the last permission request with a denial. */
    private static void deny(PermissionActivity activity) {
        // The request checked here must be the phone-state request made by the call-manager
        // switch.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void aDenialThatComesBackAtOnceOffersTheAppSettings() {
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();

        activity.findViewById(R.id.swManagerCall).performClick();
        // Pausing before the result and resuming after it matches the system permission dialog
        // covering the screen.
        controller.pause();
        deny(activity);
        // The denial arrives right after the request, so the screen treats it as a refusal made
        // without asking.
        controller.resume();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvOk).performClick();
        // The flag is stored before the settings screen opens.
        assertTrue(prefs.getBoolean("is_back_from_permission_screen", false));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aDenialTheUserTookTimeOverOffersNothing() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        activity.findViewById(R.id.swManagerCall).performClick();
        // Setting the request two seconds in the past makes the denial look like the user's own
        // choice, so no dialog is shown.
        activity.lastRequestTime = System.currentTimeMillis() - 2000;
        deny(activity);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
