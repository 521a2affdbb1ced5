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
        int value = mode;
        HomeActivity a = activity;
        // Mode 0 falls through to the settings launch below, 1 selects the third tab, and every
        // other value, negatives included, closes the app.
        if (value != 0) {
            if (value != 1) {
                int i2 = HomeActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // finishAffinity() closes this activity and the ones beneath it in the task that
                // share its affinity, not only HomeActivity.
                a.finishAffinity();
                return;
            } else {
                int i3 = HomeActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                ActivityAdExtensions.runWithInterstitial(activity, new SelectThirdTabAction(a));
                return;
            }
        }
        int i4 = HomeActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(a, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewExtensions.animatePress(view);
        // The settings intent goes to launchWithInterstitial instead of being started directly.
        ActivityAdExtensions.launchWithInterstitial(a, new Intent(a, SettingsActivity.class));
    }
}
