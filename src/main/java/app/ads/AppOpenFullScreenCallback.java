/*
 * Keeps an app-open ad manager's state in step with the full-screen lifecycle of the ad it shows.
 * Showing marks the manager as busy. Dismissal clears the used ad and the busy flag, asks the
 * manager for a fresh ad, and closes the manager's dialog when the activity can still host it. A
 * failed show takes that same dismissal path.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.bgstudio.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // A new request starts as soon as the used ad is dropped, so one can be ready for the next
        // show.
        manager.loadAd();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = manager.alertDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
            if (dialog.isShowing()) {
                Dialog dialog2 = manager.alertDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
                dialog2.dismiss();
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Handled as a dismissal, so the loading dialog does not stay on screen.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.isShowingAd = true;
    }
}
