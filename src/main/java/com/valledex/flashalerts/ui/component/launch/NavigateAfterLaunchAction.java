/*
 * Zero-argument action carrying a prepared Intent. invoke starts that screen and then finishes the
 * launcher, so Back from the next screen does not return to the splash.
 */
package com.valledex.flashalerts.ui.component.launch;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the splash for the screen InitAdsRunnable picked; runs once the splash ad is closed or
 * at once when there is none.
 */
public final class NavigateAfterLaunchAction extends Lambda implements Function0 {
    public final LauncherActivity activity;
    public final Intent intent;

    public NavigateAfterLaunchAction(LauncherActivity activity, Intent intent) {
        super(0);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        // Start first, then finish. The intent is used as given; no flags are added here.
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
