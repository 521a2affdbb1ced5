/*
 * Runnable whose tag selects the job when it runs. Only tag 5 does any work: it attaches the
 * callback to the manager's app-open ad and then shows that ad over the stored activity.
 */
package tasks;

import android.app.Activity;

import com.bgstudio.ads.AppOpenManager;

import app.ads.AppOpenFullScreenCallback;

/**
 * Runnable posted by the app after its loading dialog is up; the tag picks the job. Tag 5 shows the
 * app-open ad over the activity, with the callback that closes the dialog and reloads.
 */
public final class DelayedAdShowTask implements Runnable {
    public final AppOpenManager manager;
    public final AppOpenFullScreenCallback callback;
    public final Activity activity;
    public final int tag;

    public DelayedAdShowTask(AppOpenManager manager, AppOpenFullScreenCallback callback, Activity activity, int tag) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 5:
                // The callback is set before show, so the dismiss and failure events of this very
                // show reach it.
                manager.appOpenAd.setFullScreenContentCallback(callback);
                manager.appOpenAd.show(activity);
                return;
            // Any other tag returns without touching the manager or the activity.
            default:
                return;
        }
    }
}
