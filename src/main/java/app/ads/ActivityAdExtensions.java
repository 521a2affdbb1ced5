package app.ads;

import android.app.Activity;
import android.content.Intent;

import ae.z_2;
import app.dispatch.CallbackDispatcher;
import app.launch.IntentLaunchCallback;
import me.a_2;

/**
 * Both helpers go through the shared interstitial manager. The action or intent launch is handed
 * to showAd as its callback.
 */
public final class ActivityAdExtensions {
    public static final void runWithInterstitial(Activity activity, a_2<z_2> function0) {
        InterstitialAdManager.InstanceHolder2.INSTANCE.showAd(activity, new CallbackDispatcher(function0, 7));
    }

    public static final void launchWithInterstitial(final Activity activity, final Intent intent) {
        InterstitialAdManager.InstanceHolder2.INSTANCE.showAd(activity,
                new IntentLaunchCallback(activity, intent));
    }
}
