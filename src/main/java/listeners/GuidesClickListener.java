/*
 * Turns a tap in the guides list into one of two guide positions, chosen by whether the tag is 0.
 * Position 0 finishes the list activity. Any other position starts GuideActivity with that value
 * passed as guide_pos.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.valledex.flashalerts.ui.component.guide.GuideActivity;
import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

/**
 * Click listener of the guides list; the tag picks the view it serves (see GuidesActivity): tag 0
 * is the back arrow, tag 1 opens guide 3. GuideOneOrFourClickListener and
 * GuideTwoOrFiveClickListener are the same listener for the other guides.
 */
public class GuidesClickListener implements View.OnClickListener {
    public final GuidesActivity activity;
    public final int tag;
    /** The guide_pos opened for tag 0 and for any other tag; 0 stands for closing the list. */
    private final int guideForTag0;
    private final int guideForOtherTags;

    /**
     * With the defaults 0 and 3, tag 0 ends in finish(). Any other tag (1, 2, or 7) resolves to
     * position 3 and so opens guide 3.
     */
    public GuidesClickListener(GuidesActivity activity, int tag) {
        this(activity, tag, 0, 3);
    }

    /**
     * Package-private and takes both positions explicitly, so another listener in this package can
     * reuse onClick with its own pair; for example (activity, 1, 0, 5) would finish on tag 0 and
     * open guide 5 otherwise.
     */
    GuidesClickListener(GuidesActivity activity, int tag, int guideForTag0, int guideForOtherTags) {
        this.activity = activity;
        this.tag = tag;
        this.guideForTag0 = guideForTag0;
        this.guideForOtherTags = guideForOtherTags;
    }

    @Override
    public final void onClick(View view) {
        int position = tag == 0 ? guideForTag0 : guideForOtherTags;
        // Position 0 never reaches GuideActivity, because it is the close signal; this holds even
        // when guideForOtherTags is configured as 0.
        if (position == 0) {
            activity.finish();
            return;
        }
        // GuideActivity reads the position (1 to 5) as guide_pos.
        activity.startActivity(new Intent(activity, GuideActivity.class).putExtra("guide_pos", position));
    }
}
