/*
 * Click listener for HomeActivity's tab and premium controls. The mode fixed at construction picks
 * one of three action objects, and each is built around the same activity. Every action is passed
 * to ActivityAdExtensions.runWithInterstitial together with that activity. Each control gets its
 * own instance with its own mode.
 */
package app.home;

import android.view.View;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

import app.ads.ActivityAdExtensions;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link View.OnClickListener} used by {@link HomeActivity}; {@code mode} selects which action is run.
 */
public final class HomeTabClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are told apart; mode 2 and mode -1 both reach SelectFirstTabAction.
     */
    public final int mode;
    public final HomeActivity activity;

    public HomeTabClickListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity a = activity;
        // Mode 0 falls through to the premium action, 1 selects the second tab, and any other
        // value selects the first tab.
        if (mode != 0) {
            if (mode != 1) {
                // Throws if activity is null, before any action object is built.
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Every path hands its action to runWithInterstitial instead of running it
                // directly.
                ActivityAdExtensions.runWithInterstitial(a, new SelectFirstTabAction(a));
                return;
            } else {
                Intrinsics.checkNotNullParameter(a, "this$0");
                ActivityAdExtensions.runWithInterstitial(a, new SelectSecondTabAction(a));
                return;
            }
        }
        Intrinsics.checkNotNullParameter(a, "this$0");
        ActivityAdExtensions.runWithInterstitial(a, new OpenPremiumAction(a));
    }
}
