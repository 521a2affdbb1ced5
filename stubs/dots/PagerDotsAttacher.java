// Stand-in for the ViewPager2 attacher of com.tbuonomo:dotsindicator (not served in a form Maven
// reads): keeps a DotsIndicator in step with a ViewPager2's page count and current page.
package dots;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class PagerDotsAttacher {

    public void attach(DotsIndicator indicator, ViewPager2 pager) {
        // The count is read once; the library also follows adapter data changes.
        indicator.setDotCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
        indicator.setSelection(pager.getCurrentItem());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelection(position);
            }
        });
    }
}
