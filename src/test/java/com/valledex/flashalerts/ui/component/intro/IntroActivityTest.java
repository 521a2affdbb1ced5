/*
 * Walks the three intro pages with the Next button and checks the step stored when the intro ends.
 * The test idles the main looper for 500 ms after opening and after each tap, so page changes and
 * posted work complete. The final tap must store "is_first_run" as 2, open the permission screen
 * and finish the intro.
 */
package com.valledex.flashalerts.ui.component.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.valledex.flashalerts.ui.component.permission.PermissionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.IntroBinding;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextWalksTheThreePagesThenOpensPermission() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroBinding binding = (IntroBinding) activity.binding.getValue();
        // Opening the intro stores key_show_intro as true before any tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(prefs.getBoolean("key_show_intro", false));
        assertEquals(3, binding.pager.getAdapter().getItemCount());

        // Pages 1 and 2 come from the first two taps, and currentPage must stay in step with the
        // pager.
        for (int page = 1; page <= 2; page++) {
            binding.tvNext.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(page, binding.pager.getCurrentItem());
            assertEquals(page, activity.currentPage);
        }
        // A third tap on the last page leaves the intro instead of paging.
        binding.tvNext.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Step 2 is the value the launcher maps to the permission screen.
        assertEquals(2, prefs.getInt("is_first_run", -1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
