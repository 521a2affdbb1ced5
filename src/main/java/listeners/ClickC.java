package listeners;

import android.content.Intent;
import android.view.View;

import com.valledex.flashalerts.ui.component.guide.GuideActivity;
import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

/**
 * Click listener of the guides list; the tag picks the view it serves (see GuidesActivity).
 */
public final class ClickC implements View.OnClickListener {
    public final GuidesActivity activity;
    public final int tag;

    public ClickC(GuidesActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 0:
                openGuide(2);
                return;
            default:
                openGuide(5);
                return;
        }
    }

    /** Opens the guide at the given position (1 to 5), which GuideActivity reads as guide_pos. */
    private void openGuide(int position) {
        activity.startActivity(new Intent(activity, GuideActivity.class).putExtra("guide_pos", position));
    }
}
