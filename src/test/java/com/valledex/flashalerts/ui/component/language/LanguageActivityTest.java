/*
 * Tests the language picker both during first-run onboarding and when reached later. The list
 * shows 11 languages and puts the device's or the saved language first. A tap shows the confirm
 * button, and confirming writes "language_key" and "region_key". The next screen depends on
 * "is_first_run": during first run the step becomes 1 and the intro opens. Later the step is kept
 * and home is restarted with a cleared task. The default locale is restored after each test,
 * because the screen applies the chosen language process-wide.
 */
package com.valledex.flashalerts.ui.component.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.intro.IntroActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The tall screen lets all 11 rows be laid out at once, so each position has a bound view holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class LanguageActivityTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

    /**
     * JUnit builds a new instance for each test, so this captures the locale in effect before that
     * test changed it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Screens apply the stored language process-wide; later tests run in the usual one.
        Locale.setDefault(locale);
    }

    private LanguageActivity open() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle(500);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String rowText(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here. The tall screen prevents that.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tvLanguage)).getText().toString();
    }

    /** Taps the row showing the given language name. */
    private static void tap(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (rowText(list, i).equals(name)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // A missing name fails the test instead of passing silently.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void firstRunPickAndConfirmSavesTheLocaleAndOpensIntro() {
        // Only create() runs first, so the loading overlay can be seen before start and resume.
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class).create();
        LanguageActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.getBinding().flLoadingLanguage.getVisibility());
        controller.start().postCreate(null).resume().visible();
        idle(500);
        RecyclerView list = activity.getBinding().rcvLanguage;
        // Once its ads end with no fill, the loading overlay comes down and the list takes taps.
        assertEquals(View.GONE, activity.getBinding().flLoadingLanguage.getVisibility());
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.getBinding().ivBack.getVisibility());

        tap(list, "Vietnamese");
        // 200 ms lets the selection settle and the confirm button show.
        idle(200);
        assertEquals(View.VISIBLE, activity.getBinding().ivSelected.getVisibility());
        activity.getBinding().ivSelected.performClick();

        assertEquals("vi", prefs.getString("language_key", null));
        assertEquals("VN", prefs.getString("region_key", null));
        // Step 1 is the value the launcher maps to the intro.
        assertEquals(1, prefs.getInt("is_first_run", -1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunListsTheDeviceLanguageFirst() {
        // The locale is set before the screen opens, because the list order is built from it
        // during create.
        Locale.setDefault(new Locale("es", "ES"));
        assertEquals("Spanish", rowText(open().getBinding().rcvLanguage, 0));
    }

    @Test
    public void theSavedLanguageIsListedFirstAndAChangeLaterRestartsAtHome() {
        // Step 3 marks onboarding as done, so this run counts as a later visit and shows a back
        // button.
        prefs.edit().putInt("is_first_run", 3).putString("language_key", "vi").putString("region_key", "VN").commit();
        LanguageActivity activity = open();
        RecyclerView list = activity.getBinding().rcvLanguage;
        assertEquals("Vietnamese", rowText(list, 0));
        assertEquals("English", rowText(list, 1));
        assertEquals(View.VISIBLE, activity.getBinding().ivBack.getVisibility());

        tap(list, "French");
        idle(200);
        activity.getBinding().ivSelected.performClick();

        assertEquals("fr", prefs.getString("language_key", null));
        // A later change keeps step 3 unchanged.
        assertEquals(3, prefs.getInt("is_first_run", -1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK restarts home so it is rebuilt in the new language.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
