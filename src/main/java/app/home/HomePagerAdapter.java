package app.home;

import androidx.fragment.app.r_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** Fragment pager adapter with a fixed count of four pages. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(r_2 activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // Must cover tab indices 0 to 3 used by the tab selection actions.
        return 4;
    }
}
