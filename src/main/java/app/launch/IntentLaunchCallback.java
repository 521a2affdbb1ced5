/*
 * Holds an activity and an intent until InterstitialManager calls onAdClosed, then starts the
 * intent from that activity. The intent is started only there, so nothing opens if that call never
 * comes.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;

import app.ads.InterstitialManager;

/**
 * Continuation of launchWithInterstitial: starts the intent once the interstitial step is over,
 * whether an ad was shown or not.
 */
public final class IntentLaunchCallback implements InterstitialManager.InterstitialCallback {
    public final Activity activity;
    public final Intent intent;

    public IntentLaunchCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(intent);
    }
}
