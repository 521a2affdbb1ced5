package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.flash.listeners.HomeFragment;
import app.settings.listeners.FlashSettingsFragment;
import app.ui.screenflash.ScreenFlashFragment;
import ui.textled.TextFlashFragment;

/** Fragment pager adapter with a fixed count of four pages. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // Must cover tab indices 0 to 3 used by the tab selection actions.
        return 4;
    }

    /** Same order as HomeActivity.selectTab: flash light, LED scroller, flash alerts, screen flash. */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new FlashSettingsFragment();
            case 1:
                return new TextFlashFragment();
            case 2:
                return new HomeFragment();
            default:
                return new ScreenFlashFragment();
        }
    }
}
