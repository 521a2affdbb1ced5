/*
 * Fixes the shared palette to text mode, so taps report through onTextColorPicked.
 */
package adapters;

import ui.textled.TextFlashFragment;

/**
 * The LED scroller's text colour palette.
 */
public final class TextColorAdapter extends ColorListAdapter {
    public TextColorAdapter(TextFlashFragment fragment) {
        super(fragment, true);
    }
}
