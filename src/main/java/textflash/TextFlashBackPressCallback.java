package textflash;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.textflashlight.TextFlashlightActivity;

import app.ads.ActivityAdExtensions;
import kotlin.Unit;
import runtime.ActivityHooks;

/**
 * Back on the text flashlight screen: the screen finishes behind an interstitial.
 */
public final class TextFlashBackPressCallback extends OnBackPressedCallback {
    public final TextFlashlightActivity activity;

    public TextFlashBackPressCallback(TextFlashlightActivity activity) {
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
