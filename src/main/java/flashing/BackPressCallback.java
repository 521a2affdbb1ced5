package flashing;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;

import app.ads.ActivityAdExtensions;
import kotlin.Unit;
import runtime.ActivityHooks;

/**
 * Back on the car flashing screen: the screen finishes behind an interstitial.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final CarFlashingActivity activity;

    public BackPressCallback(CarFlashingActivity activity) {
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
