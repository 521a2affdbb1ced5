/*
 * A ViewPager2 callback that writes one field of the activity; only onPageSelected is overridden.
 */
package intropager;

import androidx.viewpager2.widget.ViewPager2;

import com.valledex.flashalerts.ui.component.intro.IntroActivity;

import app.databinding.IntroBinding;

/**
 * Keeps IntroActivity.currentPage on the page shown, which the Next button steps from.
 */
public final class IntroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final IntroActivity activity;
    public final IntroBinding binding;

    public IntroPageChangeCallback(IntroActivity activity, IntroBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        // Fires for swipes and for programmatic page changes alike, so currentPage follows both.
        activity.currentPage = position;
    }
}
