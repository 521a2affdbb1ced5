/*
 * Static helpers that send a caller's follow-up work through the shared interstitial manager's
 * showAd. One wraps a Kotlin callback, and the other wraps an intent to launch for the given
 * activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import app.dispatch.CallbackDispatcher;
import app.launch.IntentLaunchCallback;
import kotlin.jvm.functions.Function0;

public final class ActivityAdExtensions {
    public static final void runWithInterstitial(Activity activity, Function0<Unit> function0) {
        InterstitialManager.InstanceHolder.INSTANCE.showAd(activity, new CallbackDispatcher(function0, 7));
    }

    public static final void launchWithInterstitial(final Activity activity, final Intent intent) {
        InterstitialManager.InstanceHolder.INSTANCE.showAd(activity,
                new IntentLaunchCallback(activity, intent));
    }
}
