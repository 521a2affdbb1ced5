package app.home;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomeBinding;

/**
 * ViewPager page change callback that turns off user input on the view pager.
 */
public final class PagerSwipeLockCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeBinding binding;

    public PagerSwipeLockCallback(HomeBinding binding) {
        this.binding = binding;
    }

    /**
     * Runs on every page selection, so swiping stays off and pages change only from code.
     */
    @Override
    public void onPageSelected(int position) {
        // Disable swiping between pages.
        binding.viewPager.setUserInputEnabled(false);
    }
}
