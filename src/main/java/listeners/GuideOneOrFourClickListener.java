/*
 * A subclass that only fixes the pair of guide numbers, 1 and 4, handed to GuidesClickListener;
 * the caller's tag selects one of them.
 */
package listeners;

import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

/** Click listener of the guides list: tag 0 opens guide 1, tag 1 guide 4 (see GuidesClickListener). */
public final class GuideOneOrFourClickListener extends GuidesClickListener {
    public GuideOneOrFourClickListener(GuidesActivity activity, int tag) {
        super(activity, tag, 1, 4);
    }
}
