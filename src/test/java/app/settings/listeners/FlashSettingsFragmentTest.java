/*
 * Opens the home screen under Robolectric, taps its flash navigation item and takes the page
 * fragment tagged "f0". It then checks that the seek bars and the ringer-mode switches write to
 * "app_prefs" and are restored from it. It also checks that the flashlight screen receives the
 * chosen times and vibrate flag, and that pausing the activity turns the torch off. The controller
 * field is set by openPage, which every test calls first.
 */
package app.settings.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import app.databinding.FragmentFlashSettingsBinding;

import com.valledex.flashalerts.ui.component.flashlightlight.FlashlightLightActivity;
import com.valledex.flashalerts.ui.component.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import ui.FlashController;

/** The flash-light page as the home screen shows it: its tab is tapped, then the page is used. */
@RunWith(RobolectricTestRunner.class)
public class FlashSettingsFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> controller;

    private SharedPreferences prefs() {
        return app.getSharedPreferences("app_prefs", 0);
    }

    /**
     * The tab must be clicked before the lookup, because the page is found by its tag only after
     * that click and the looper run.
     */
    private FlashSettingsFragment openPage() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home.getBinding().tvFlashNav);
        return (FlashSettingsFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * This helper, unlike a stricter tap, does not check that the view is clickable, and it runs
     * the main looper after each click.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void seekBarsShowAndKeepTheOnAndOffTimes() {
        // Only the on time is saved beforehand, so the off time shows its starting value.
        prefs().edit().putInt("frequence_flash_on_test", 1500).commit();
        FragmentFlashSettingsBinding binding = openPage().getBinding();
        assertEquals(1500, binding.seekBarOnTime.getProgress());
        // A time that is not a whole second is shown with three decimals (1500 gives "1.500s"),
        // and a whole second is shown with one decimal ("1.0s", and later 2000 gives "2.0s").
        assertEquals("1.500s", binding.tvOnTime.getText().toString());
        assertEquals("1.0s", binding.tvOffTime.getText().toString());

        // Changing the progress saves the new time to the preferences at once, with no other
        // action needed.
        binding.seekBarOffTime.setProgress(250);
        assertEquals("0.250s", binding.tvOffTime.getText().toString());
        assertEquals(250, prefs().getInt("frequence_flash_off_test", 0));
        binding.seekBarOnTime.setProgress(2000);
        assertEquals("2.0s", binding.tvOnTime.getText().toString());
        assertEquals(2000, prefs().getInt("frequence_flash_on_test", 0));
    }

    @Test
    public void ringerModeSwitchesAreSavedAndRestored() {
        // The key is spelled "mode_silient", and the page reads and writes it under exactly that
        // name.
        prefs().edit().putBoolean("mode_silient", false).commit();
        FragmentFlashSettingsBinding binding = openPage().getBinding();
        // Normal starts checked and silent starts unchecked because of the saved false value.
        assertTrue(binding.switchCompatNormal.isChecked());
        assertFalse(binding.switchCompatSilent.isChecked());

        // Each click flips its switch and saves it: normal goes from on to off, vibrate goes from
        // on to off, and silent goes from off to on.
        click(binding.switchCompatNormal);
        click(binding.switchCompatVibrate);
        click(binding.switchCompatSilent);
        assertFalse(prefs().getBoolean("mode_normal", true));
        assertFalse(prefs().getBoolean("mode_vibrate", true));
        assertTrue(prefs().getBoolean("mode_silient", false));
    }

    @Test
    public void flashlightOpensWithTheChosenTimesAndVibrateMode() {
        FragmentFlashSettingsBinding binding = openPage().getBinding();
        binding.seekBarOnTime.setProgress(400);
        binding.seekBarOffTime.setProgress(600);
        // Clicking vibrate once turns it from on to off, so the intent carries false.
        click(binding.switchCompatVibrate);
        click(binding.ivListener);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FlashlightLightActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.getBooleanExtra("key_vibration", true));
        // The seek bar values in milliseconds are passed as long extras.
        assertEquals(400L, intent.getLongExtra("key_value_on_flash", 0));
        assertEquals(600L, intent.getLongExtra("key_value_off_flash", 0));
    }

    @Test
    public void leavingThePageTurnsTheTorchOff() throws Exception {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // The shadow camera manager gets camera "0" with a flash, so the torch mode can be
        // switched and read.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        openPage();

        FlashController.setFlashEnabled(app, true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Pausing the activity is enough to make the page turn the torch off.
        controller.pause();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
