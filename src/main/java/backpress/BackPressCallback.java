package backpress;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.glitterlights.GlitterLightsActivity;

import app.ads.ActivityAdExtensions;
import kotlin.Unit;
import runtime.ActivityHooks;

/**
 * Back on the glitter lights screen: the screen finishes behind an interstitial.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final GlitterLightsActivity activity;

    public BackPressCallback(GlitterLightsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ActivityAdExtensions.runWithInterstitial(activity, () -> {
            ActivityHooks.onFinishing(activity);
            activity.finish();
            return Unit.INSTANCE;
        });
    }
}
