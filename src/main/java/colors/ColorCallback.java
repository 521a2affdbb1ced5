package colors;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.lightbulbs.LightBulbsActivity;

import app.ads.ActivityAdExtensions;
import kotlin.Unit;
import runtime.ActivityHooks;

/**
 * Back on the light bulbs screen: the screen finishes behind an interstitial.
 */
public final class ColorCallback extends OnBackPressedCallback {
    public final LightBulbsActivity activity;

    public ColorCallback(LightBulbsActivity activity) {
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
