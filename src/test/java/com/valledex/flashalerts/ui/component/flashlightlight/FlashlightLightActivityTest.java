/*
 * Tests FlashlightLightActivity, which blinks the torch and vibrates with timings taken from its
 * intent extras. setUp installs Torch and builds the activity through setup() with 300 ms on, 700
 * ms off and vibration on. The tests then step the main looper's virtual clock and drive the
 * controller through pause and resume. Each test checks the torch, the vibrator and whether the
 * back callback and close button end the screen.
 */
package com.valledex.flashalerts.ui.component.flashlightlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.VibratorManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

import ui.Torch;

@RunWith(RobolectricTestRunner.class)
public class FlashlightLightActivityTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private ActivityController<FlashlightLightActivity> controller;

    @Before
    public void setUp() throws Exception {
        Torch.install();
        // The timing extras are longs, and the vibration extra is a boolean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashlightLightActivity.class)
                .putExtra("key_value_on_flash", 300L)
                .putExtra("key_value_off_flash", 700L)
                .putExtra("key_vibration", true);
        controller = Robolectric.buildActivity(FlashlightLightActivity.class, intent).setup();
    }

    @Test
    public void blinksTheTorchWithTheExtrasTimesAndVibrates() {
        // idle() runs the first post: lit at once, off at 300 ms, lit again at 300 + 700 = 1000
        // ms.
        main.idle();
        assertTrue(Torch.isOn());
        main.idleFor(Duration.ofMillis(300));
        assertFalse(Torch.isOn());
        main.idleFor(Duration.ofMillis(700));
        assertTrue(Torch.isOn());
        ShadowVibrator vibrator = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(VibratorManager.class).getDefaultVibrator());
        // The test expects a vibration of 1000 ms, the same as one 300 + 700 ms cycle.
        assertEquals(1000L, vibrator.getMilliseconds());
    }

    @Test
    public void pauseStopsTorchVibrationAndBackHandlerAndResumeRestoresThem() {
        FlashlightLightActivity activity = controller.get();
        main.idle();
        controller.pause();
        // After pause, two more seconds show no queued blink relights the torch. The back callback
        // must also be disabled and the vibration stopped.
        main.idleFor(Duration.ofSeconds(2));
        assertFalse(Torch.isOn());
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());

        ShadowVibrator vibrator = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(VibratorManager.class).getDefaultVibrator());
        assertFalse(vibrator.isVibrating());

        // Resume must relight the torch, restart the vibration and enable back handling again, so
        // a back press then finishes the screen.
        controller.resume();
        main.idle();
        assertTrue(Torch.isOn());
        assertTrue(vibrator.isVibrating());
        activity.getOnBackPressedDispatcher().onBackPressed();
        main.idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theActivatedButtonClosesTheScreenAndTheTorchGoesOff() {
        FlashlightLightActivity activity = controller.get();
        main.idle();
        // The click finishes the screen at once; the torch goes off once the activity is paused.
        activity.findViewById(com.valledex.flashalerts.R.id.ivActivatedOn).performClick();
        assertTrue(activity.isFinishing());
        controller.pause();
        assertFalse(Torch.isOn());
    }
}
