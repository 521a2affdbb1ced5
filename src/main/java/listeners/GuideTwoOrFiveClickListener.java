/*
 * A subclass that only fixes the pair of guide numbers, 2 and 5, handed to GuidesClickListener;
 * the caller's tag selects one of them.
 */
package listeners;

import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

/** Click listener of the guides list: tag 0 opens guide 2, tag 1 guide 5 (see GuidesClickListener). */
public final class GuideTwoOrFiveClickListener extends GuidesClickListener {
    public GuideTwoOrFiveClickListener(GuidesActivity activity, int tag) {
        super(activity, tag, 2, 5);
    }
}
