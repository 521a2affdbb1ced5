/*
 * Back-press callback that routes a screen's finish through runWithInterstitial. Its lambda calls
 * the finishing hook and then finishes the activity, returning Unit as the Kotlin function type
 * requires.
 */
package ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.ads.ActivityAdExtensions;
import kotlin.Unit;
import runtime.ActivityHooks;

/**
 * Back on a light screen: the screen finishes behind an interstitial. Each screen's back callback
 * is this one under the name its screen uses.
 */
public class ScreenBackPressCallback extends OnBackPressedCallback {
    public final Activity activity;

    public ScreenBackPressCallback(Activity activity) {
        // true registers the callback as enabled, so it takes back presses as soon as it is added
        // to a dispatcher.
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
