/*
 * A Kotlin one-argument function that is called with whether the splash ad loaded. It logs the
 * flag, then starts the ad-or-navigate step with a start time of 0 whether or not the ad loaded,
 * and returns Unit.
 */
package ui.launch;

import android.util.Log;

import com.valledex.flashalerts.ui.component.launch.LauncherActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SplashAdLoadedCallback extends Lambda implements Function1 {
    public final LauncherActivity activity;

    public SplashAdLoadedCallback(LauncherActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isAdLoaded = ((Boolean) obj).booleanValue();
        LauncherActivity activity = this.activity;
        Log.e(activity.TAG, "loadAdmobSplash: " + isAdLoaded);
        activity.initAdsAndNavigate(0L);
        return Unit.INSTANCE;
    }
}
