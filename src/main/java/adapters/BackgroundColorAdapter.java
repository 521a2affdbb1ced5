/*
 * Fixes the shared colour palette to background mode, so a tapped swatch reports through
 * onBackgroundColorPicked.
 */
package adapters;

import ui.textled.TextFlashFragment;

/**
 * The LED scroller's background colour palette.
 */
public final class BackgroundColorAdapter extends ColorListAdapter {
    public BackgroundColorAdapter(TextFlashFragment fragment) {
        super(fragment, false);
    }
}
