package handlers;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;

import app.ads.ActivityAdExtensions;
import kotlin.Unit;
import runtime.ActivityHooks;

/**
 * Back on the custom lights screen: the screen finishes behind an interstitial.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final CustomLightsActivity activity;

    public BackPressHandler(CustomLightsActivity activity) {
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
