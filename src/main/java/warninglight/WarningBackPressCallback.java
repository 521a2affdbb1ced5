package warninglight;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.warninglights.WarningLightsActivity;

import app.ads.ActivityAdExtensions;
import kotlin.Unit;
import runtime.ActivityHooks;

/**
 * Back on the warning lights screen: the screen finishes behind an interstitial.
 */
public final class WarningBackPressCallback extends OnBackPressedCallback {
    public final WarningLightsActivity activity;

    public WarningBackPressCallback(WarningLightsActivity activity) {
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
