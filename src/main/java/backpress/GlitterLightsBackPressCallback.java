/*
 * Ties the shared ScreenBackPressCallback back handling to GlitterLightsActivity by passing the
 * activity to its constructor, and adds no behaviour of its own.
 */
package backpress;

import com.valledex.flashalerts.ui.component.glitterlights.GlitterLightsActivity;

import ui.ScreenBackPressCallback;

/**
 * Back on the glitter lights screen: the screen finishes behind an interstitial.
 */
public final class GlitterLightsBackPressCallback extends ScreenBackPressCallback {
    public GlitterLightsBackPressCallback(GlitterLightsActivity activity) {
        super(activity);
    }
}
