/*
 * Robolectric tests of the text flashlight screen, which is opened with an intent carrying the
 * text, its colours, font, run time, size and a Boolean that picks the display mode. Tests inspect
 * the views through the activity's lazy binding. They move the main looper's clock to see the
 * screen finish after its run time, start its moving text, or close from the back icon.
 */
package com.valledex.flashalerts.ui.component.textflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import databinding.ActivityTextFlashlightBinding;

@RunWith(RobolectricTestRunner.class)
public class TextFlashlightActivityTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    private TextFlashlightActivity open(boolean blink) {
        // The mode flag is put as a Serializable Boolean: true gives the static blinking text and
        // false the moving text. The run time of 5 drives the finish check below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextFlashlightActivity.class)
                .putExtra("key_text_flashlight", "HI")
                .putExtra("key_color_text_flashlight", "#FE2826")
                .putExtra("key_background_color", "#6EC8EA")
                .putExtra("key_font_text_flashlight", "")
                .putExtra("key_time_to_run_text", 5)
                .putExtra("key_text_size", 20)
                .putExtra("key_to_show_text_flashlight", (java.io.Serializable) Boolean.valueOf(blink));
        return Robolectric.buildActivity(TextFlashlightActivity.class, intent).setup().get();
    }

    private ActivityTextFlashlightBinding views(TextFlashlightActivity activity) {
        return (ActivityTextFlashlightBinding) activity.bindingLazy.getValue();
    }

    @Test
    public void blinkModeShowsTheTextOnTheColourUntilTheRunTimeEnds() {
        TextFlashlightActivity activity = open(true);
        ActivityTextFlashlightBinding views = views(activity);
        assertEquals("HI", views.tvText.getText().toString());
        assertEquals(Color.parseColor("#FE2826"), views.tvText.getCurrentTextColor());
        assertEquals(Color.parseColor("#6EC8EA"), ((ColorDrawable) views.tvBackground.getBackground()).getColor());
        // With a run time of 5, four seconds leave the screen open and two more have it finishing.
        main.idleFor(Duration.ofSeconds(4));
        assertFalse(activity.isFinishing());
        main.idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void runModeMovesTheTextAlongTheScreen() {
        ActivityTextFlashlightBinding views = views(open(false));
        // In run mode the static text view is gone and the moving view is shown in its place.
        assertEquals(View.GONE, views.tvText.getVisibility());
        assertEquals(View.VISIBLE, views.stvPreviewMove.getVisibility());
        // After 200 ms the moving view holds the text and is selected.
        main.idleFor(Duration.ofMillis(200));
        assertEquals("HI", views.stvPreviewMove.getText().toString());
        assertTrue(views.stvPreviewMove.isSelected());
    }

    @Test
    public void theBackIconClosesTheScreen() {
        TextFlashlightActivity activity = open(true);
        views(activity).tvBack.performClick();
        // The back icon finishes the screen within three seconds of clock.
        main.idleFor(Duration.ofSeconds(3));
        assertTrue(activity.isFinishing());
    }
}
