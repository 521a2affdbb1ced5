package listeners;

import com.valledex.flashalerts.ui.component.guides.GuidesActivity;

/** Click listener of the guides list: tag 0 opens guide 1, tag 1 guide 4 (see ClickA). */
public final class ClickB extends ClickA {
    public ClickB(GuidesActivity activity, int tag) {
        super(activity, tag, 1, 4);
    }
}
