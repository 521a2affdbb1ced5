/*
 * Routes a home-screen tap by the mode passed in at construction. Mode 0 animates the pressed view
 * and launches SettingsActivity through the interstitial helper, and mode 1 hands a
 * SelectThirdTabAction to that helper. Any other value calls finishAffinity, which closes this
 * activity and those below it in the task that share its affinity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import app.ads.ActivityAdExtensions;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

/**
 * {@link View.OnClickListener} used by {@link HomeActivity}.
 * Mode 0 opens the settings screen, mode 1 runs a home action, any other mode finishes the app.
 */
public final class HomeNavClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (mode != 0) {
            if (mode != 1) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finishAffinity();
                return;
            } else {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityAdExtensions.runWithInterstitial(activity, new SelectThirdTabAction(activity));
                return;
            }
        }
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view is animated, so it must be non-null here. The check throws before any
        // navigation when it is null.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewExtensions.animatePress(view);
        ActivityAdExtensions.launchWithInterstitial(activity, new Intent(activity, SettingsActivity.class));
    }
}
