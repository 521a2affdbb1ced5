/*
 * Tests the help-guide list screen, the single guide screen and the get-started screen under
 * Robolectric. Every test builds a fresh activity through the full create, start and resume
 * lifecycle. It then checks the Intent that activity started, or the visibility and text of its
 * views. The list screen must pass a 1-based "guide_pos" extra to the guide screen, and the guide
 * screen must pick its panel and title from that number.
 */
package com.valledex.flashalerts.ui.component.guides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.getstarted.GetStartedActivity;
import com.valledex.flashalerts.ui.component.guide.GuideActivity;
import com.valledex.flashalerts.ui.component.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.GuidesBinding;
import app.databinding.PanelGroupBinding;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * The guide screen is built with setup(), so its create step has already read "guide_pos"
     * before any view is checked. Callers pass 1 to 5.
     */
    private static GuideActivity guide(int position) {
        Intent intent = new Intent().putExtra("guide_pos", position);
        return Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
    }

    @Test
    public void eachGuideEntryOpensItsGuideAndBackCloses() {
        GuidesActivity activity = Robolectric.buildActivity(GuidesActivity.class).setup().get();
        GuidesBinding binding = (GuidesBinding) activity.binding.getValue();
        // Array index i maps to guide position i + 1, so tvGuide1 must open position 1. Reordering
        // this array breaks the second assertion in the loop.
        TextView[] entries = {binding.tvGuide1, binding.tvGuide2, binding.tvGuide3, binding.tvGuide4, binding.tvGuide5};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity removes the intent it returns from the queue, so each pass
            // sees only the intent its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
            // The default of 0 makes a missing extra fail here, because every expected position is
            // 1 or more.
            assertEquals(i + 1, next.getIntExtra("guide_pos", 0));
        }

        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guidesTwoToFiveTitleTheScreenNotTheQuestionLabel() {
        // Position 2 selects the second panel, so panel one must be gone.
        GuideActivity activity = guide(2);
        PanelGroupBinding binding = activity.getBinding();

        assertEquals(View.VISIBLE, binding.panelTwo.root.getVisibility());
        assertEquals(View.GONE, binding.panelOne.root.getVisibility());
        // The screen title carries the guide's text, while tvTitleQuestion keeps the generic
        // question string.
        assertEquals(activity.getString(R.string.why_this_app_not_flashing_or_not_sometimes),
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(activity.getString(R.string.question),
                ((TextView) activity.findViewById(R.id.tvTitleQuestion)).getText().toString());
        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideFiveReusesPanelOneWithAFifthStep() {
        // Guide 5 shows panel one but adds the tvFine step and hides tvOrCase.
        PanelGroupBinding binding = guide(5).getBinding();

        assertEquals(View.VISIBLE, binding.panelOne.root.getVisibility());
        assertEquals(View.VISIBLE, binding.panelOne.tvFine.getVisibility());
        assertEquals(View.GONE, binding.panelOne.tvOrCase.getVisibility());
        assertTrue(binding.panelOne.tvOne.getText().toString().startsWith("\u2022 "));
        // Guide 1 is built afterwards to prove that tvFine stays hidden there, so the extra step
        // belongs to position 5 alone.
        assertEquals(View.GONE, guide(1).getBinding().panelOne.tvFine.getVisibility());
    }

    @Test
    public void getStartedOpensHome() {
        GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();

        // One tap must both start home and finish this screen, so Back cannot return to it.
        activity.findViewById(R.id.tvGetStarted).performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
