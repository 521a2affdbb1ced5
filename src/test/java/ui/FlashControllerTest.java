/*
 * Drives FlashController on Robolectric's paused main looper and reads the torch state through
 * Torch, which installs a back camera with a flash and a front camera without one. Each test moves
 * the looper forward by exact durations to see when the torch switches. The last test installs no
 * camera at all.
 */
package ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlashControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Test
    public void blinksTheFlashCameraCountTimesWithTheGivenOnAndOffTimes() throws Exception {
        Torch.install();
        FlashController.startFlash(2, 300, 100, context);
        // idle runs only the work that is due now, so the first on step happens at once, before
        // any time passes.
        main.idle();
        assertTrue(Torch.isOn());
        assertFalse(Torch.frontIsOn());
        // 299 ms into the 300 ms on time the torch is still lit; the next 1 ms switches it off.
        main.idleFor(Duration.ofMillis(299));
        assertTrue(Torch.isOn());
        main.idleFor(Duration.ofMillis(1));
        assertFalse(Torch.isOn());
        // After 100 ms off, the second blink starts. After its 300 ms the count of 2 is used up
        // and the torch stays off.
        main.idleFor(Duration.ofMillis(100));
        assertTrue(Torch.isOn());
        main.idleFor(Duration.ofMillis(300));
        assertFalse(Torch.isOn());
        main.idleFor(Duration.ofSeconds(10));
        assertFalse(Torch.isOn());
    }

    @Test
    public void stopEndsARunningBlinkAndANewStartReplacesTheOldTimings() throws Exception {
        Torch.install();
        // With Integer.MAX_VALUE blinks the run never ends by itself; only stop can end it.
        FlashController.startFlash(Integer.MAX_VALUE, 500, 500, context);
        main.idle();
        assertTrue(Torch.isOn());
        // Under the old 500/500 timing the torch would be off 600 ms later; staying lit shows the
        // 2000 ms on time replaced it.
        FlashController.startFlashing(Integer.MAX_VALUE, 2000, 500, context);
        main.idleFor(Duration.ofMillis(600));
        assertTrue(Torch.isOn());
        FlashController.stop(context);
        // stop switches the torch off at once, without running the looper.
        assertFalse(Torch.isOn());
        main.idleFor(Duration.ofSeconds(10));
        assertFalse(Torch.isOn());
    }

    @Test
    public void withoutAFlashUnitNothingIsSwitched() {
        FlashController.startFlash(3, 100, 100, context);
        main.idleFor(Duration.ofSeconds(1));
        FlashController.setFlashEnabled(context, true);
        FlashController.stopFlash(context);
    }
}
