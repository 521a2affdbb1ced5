/*
 * Runs TextFlashFragment inside a bare FragmentActivity under Robolectric. The tests check that
 * the text, the mode, the run time, the font size, the colours and the font reach the preview
 * views and the extras of the intent that opens TextFlashlightActivity. Views are read through the
 * fragment's binding and choices through the live lists of its view model. The main looper is
 * drained after each click so that posted work has run before the asserts.
 */
package ui.textled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.textflashlight.TextFlashlightActivity;
import com.valledex.flashalerts.ui.customview.ColorPickerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentTextFlashlightBinding;

@RunWith(RobolectricTestRunner.class)
public class TextFlashFragmentTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private FragmentActivity host;
    private TextFlashFragment fragment;
    private FragmentTextFlashlightBinding views;

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so the fragment can be added
        // at once.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new TextFlashFragment();
        // commitNow attaches the fragment right away, so getBinding returns inflated views on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        views = fragment.getBinding();
        main.idle();
    }

    private Intent start() {
        views.tvStart.performClick();
        // Three seconds of looper time gives any delayed launch time to run.
        // getNextStartedActivity returns null when nothing was started.
        main.idleFor(Duration.ofSeconds(3));
        return shadowOf(host).getNextStartedActivity();
    }

    private void clickItem(RecyclerView list, int position) {
        // RecyclerView binds no item views until it is measured and laid out.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the click would throw if the box were too small to lay out that position.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        main.idle();
    }

    @Test
    public void startOpensTheTextFlashlightWithTheDefaultSettings() {
        views.edtInput.setText("HELLO");
        // Typing updates both previews at once, without idling the looper.
        assertEquals("HELLO", views.aftvPreviewBlink.getText().toString());
        assertEquals("HELLO", views.stvPreviewMove.getText().toString());

        Intent next = start();
        assertEquals(TextFlashlightActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HELLO", next.getStringExtra("key_text_flashlight"));
        // The defaults with no choices made: white text on black, 10 s run time, text size 14, and
        // blink mode on.
        assertEquals("#FFFFFF", next.getStringExtra("key_color_text_flashlight"));
        assertEquals("#000000", next.getStringExtra("key_background_color"));
        assertEquals(10, next.getIntExtra("key_time_to_run_text", 0));
        assertEquals(14, next.getIntExtra("key_text_size", 0));
        assertTrue(next.getBooleanExtra("key_to_show_text_flashlight", false));
    }

    @Test
    public void startWithoutTextOnlyAsksForIt() {
        // With empty input nothing starts, and a toast asks for text.
        assertNull(start());
        assertEquals(host.getString(R.string.please_enter_input_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void runModeRunTimeSizeAndPalettesGoIntoStart() {
        views.tvRunTextAlongScreen.performClick();
        main.idle();
        // The two mode checks exclude each other: picking run-along deselects blink.
        assertTrue(views.ivCheckedRunTextAlongScreen.isSelected());
        assertFalse(views.ivCheckedBlinksMode.isSelected());

        views.seekBarTimeToRunText.setProgress(25);
        // Progress maps one to one onto seconds and points, shown as 25s and 20 pt.
        assertEquals("25s", views.tvCountTimeToRunText.getText().toString());
        views.sbFontSize.setProgress(20);
        assertEquals("20 pt", views.tvFontSizeValue.getText().toString());
        // The preview size is the progress in points turned into pixels for this display, checked
        // to within half a pixel.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, 20,
                host.getResources().getDisplayMetrics()), views.stvPreviewMove.getTextSize(), 0.5f);

        // Position 1 of the text palette is #FE2826; the view model marks that entry as selected.
        clickItem(views.rcvColor, 1);
        assertEquals(Color.parseColor("#FE2826"), views.stvPreviewMove.getCurrentTextColor());
        assertTrue(fragment.getViewModel().textColors.getValue().get(1).selected);
        // Position 2 of the background palette gives #FDE926, which shows up in the intent below.
        clickItem(views.rcvBackgroundColor, 2);
        assertTrue(fragment.getViewModel().backgroundColors.getValue().get(2).selected);

        views.edtInput.setText("RUN");
        Intent next = start();
        // A default of true makes a missing extra fail the check, so this proves run mode sends
        // false.
        assertFalse(next.getBooleanExtra("key_to_show_text_flashlight", true));
        assertEquals(25, next.getIntExtra("key_time_to_run_text", 0));
        assertEquals(20, next.getIntExtra("key_text_size", 0));
        assertEquals("#FE2826", next.getStringExtra("key_color_text_flashlight"));
        assertEquals("#FDE926", next.getStringExtra("key_background_color"));
    }

    @Test
    public void theCheckIconsSwitchTheModeLikeTheirLabels() {
        // Clicks the check icon itself rather than its label and expects the same mode switch.
        views.ivCheckedRunTextAlongScreen.performClick();
        main.idle();
        // Run mode sets flashEnabled to false and shows the moving preview; blink mode sets it to
        // true and shows the blink preview.
        assertEquals(Boolean.FALSE, fragment.getViewModel().flashEnabled.getValue());
        assertEquals(View.VISIBLE, views.stvPreviewMove.getVisibility());
        views.ivCheckedBlinksMode.performClick();
        main.idle();
        assertEquals(Boolean.TRUE, fragment.getViewModel().flashEnabled.getValue());
        assertEquals(View.VISIBLE, views.aftvPreviewBlink.getVisibility());
    }

    @Test
    public void theColourWheelEntryStoresThePickedColour() {
        // Position 5 of the background palette opens a colour-wheel dialog instead of picking a
        // fixed colour.
        clickItem(views.rcvBackgroundColor, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ColorPickerView wheel = dialog.findViewById(R.id.colorPicker);
        // The wheel opens on black.
        assertEquals(Color.BLACK, wheel.getIntColor());
        // 0x80123456 carries alpha 0x80; the stored hex #123456 shows that the alpha byte is
        // dropped.
        wheel.setColor(0x80123456);
        dialog.findViewById(R.id.tvDone).performClick();
        main.idle();
        assertFalse(dialog.isShowing());
        assertEquals("#123456", fragment.backgroundColorHex);
        assertTrue(fragment.getViewModel().backgroundColors.getValue().get(5).selected);
    }

    @Test
    public void pickingAFontAppliesItAndMarksItSelected() {
        RecyclerView fonts = views.rcvFont;
        // The font list is already filled once the view is set up; an empty list would leave
        // nothing to click.
        assertTrue(fonts.getAdapter().getItemCount() > 0);
        clickItem(fonts, 0);
        String name = fragment.getViewModel().fonts.getValue().get(0).name;
        assertEquals(name, fragment.fontName);
        assertTrue(fragment.getViewModel().fonts.getValue().get(0).selected);
        views.edtInput.setText("F");
        // The chosen font's name is passed as the font extra.
        assertEquals(name, start().getStringExtra("key_font_text_flashlight"));
    }
}
