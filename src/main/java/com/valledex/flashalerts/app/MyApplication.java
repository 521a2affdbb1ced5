/*
 * Tracks the foreground activity and, each time the app process comes back to the foreground,
 * decides whether to show an app-open ad over it. Activity lifecycle callbacks keep
 * currentActivity pointing at the most recently created, started or resumed activity, and forward
 * pause and resume to Adjust. onCreate wires these callbacks, the process lifecycle observer and
 * Adjust. onStart then checks that activity, a permission-screen flag in "app_prefs", the
 * ads-enabled preference, a remote config switch and shared state on InterstitialManager and
 * RewardedAdManager. Only when all of these allow it does it show a loading dialog and schedule
 * the ad.
 */
package com.valledex.flashalerts.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.launch.LauncherActivity;
import com.bgstudio.ads.AppOpenManager;

import app.ads.AppOpenFullScreenCallback;
import app.ads.InterstitialManager;
import app.ads.PremiumPrefs;
import app.ads.RewardedAdManager;

import config.RemoteConfig;
import tasks.DelayedAdShowTask;

/**
 * onCreate registers this one instance both as activity lifecycle callbacks and as a process
 * lifecycle observer, so both kinds of event arrive here.
 */
public final class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Null before any activity is created and after the tracked activity is destroyed; onStart
     * returns early while it is null.
     */
    public Activity currentActivity;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Clears the field only if the destroyed activity is still the tracked one, so a late
        // destroy of an older activity does not wipe the reference to a newer one.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        // Each activity pause and resume is forwarded so Adjust can track session time.
        Adjust.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        Adjust.onResume();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // PremiumPrefs.shared must be assigned before anything reads it; onStart reads
        // "is_enable_ads" from it.
        SharedPreferences sharedPreferences = getSharedPreferences("Ads_Open", 0);
        PremiumPrefs.shared = sharedPreferences;
        registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner emits ON_START when the app as a whole becomes visible, not for
        // each activity, so onStart runs once per return to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        adjustConfig.setPreinstallTrackingEnabled(true);
        Adjust.onCreate(adjustConfig);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        // No open ad is shown over LauncherActivity, which runs its own startup flow.
        if (activity == null || (activity instanceof LauncherActivity)) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // Defaults to false, so an unset flag leads to the ad path.
        boolean isBackFromPermissionScreen = sharedPreferences.getBoolean("is_back_from_permission_screen", false);
        if (isBackFromPermissionScreen) {
            // Returning from the permission screen: reset the flag instead of showing an open ad
            SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
            Boolean data = Boolean.FALSE;
            SharedPreferences.Editor edit = prefs.edit();
            if ((Object) data instanceof String) {
                edit.putString("is_back_from_permission_screen", (String) (Object) data);
            } else if ((Object) data instanceof Integer) {
                edit.putInt("is_back_from_permission_screen", ((Number) (Object) data).intValue());
            } else {
                // Because data is a Boolean, this branch is the one taken; writing false lets the
                // next foreground return try to show an ad again.
                edit.putBoolean("is_back_from_permission_screen", data.booleanValue());
            }
            edit.apply();
        } else {
            InterstitialManager interstitialManager = InterstitialManager.InstanceHolder.INSTANCE;
            AppOpenManager appOpenManager = interstitialManager.appOpenManager;
            // Requires an existing manager, ads not disabled in preferences (enabled when unset)
            // and the remote switch turned on.
            if (appOpenManager != null
                    && PremiumPrefs.shared.getBoolean("is_enable_ads", true)
                    && RemoteConfig.getInstance().getBoolean("is_show_open_ads")) {
                // Prevents stacking ads: no open ad already on screen, one loaded, and neither an
                // interstitial nor a rewarded ad showing. Otherwise a fetch is requested so an ad
                // may be ready next time.
                if (!appOpenManager.isShowingAd && appOpenManager.isAdAvailable()
                        && !interstitialManager.isShowing
                        && !RewardedAdManager.InstanceHolder.INSTANCE.isShowing) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with an interval of 30000 ms and the last show 20000 ms ago, 20000
                    // < 30000, so the else branch logs the limit and nothing is shown.
                    if (currentTimeMillis - interstitialManager.lastShowTime >= InterstitialManager.getOtherAdsIntervalMillis()) {
                        Log.d(AppOpenManager.TAG, "Open ads will show");
                        // Records this show time on the shared interstitial manager.
                        interstitialManager.lastOtherShowTime = currentTimeMillis;
                        AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(appOpenManager, activity);
                        // Show a loading dialog briefly before the open ad appears
                        appOpenManager.alertDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                        View view = View.inflate(activity, R.layout.dialog_loading_before_showing_open, null);
                        appOpenManager.alertDialog.setContentView(view);
                        appOpenManager.alertDialog.setCanceledOnTouchOutside(false);
                        if (appOpenManager.alertDialog.getWindow() != null) {
                            Window window = appOpenManager.alertDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                            }
                        }
                        // Showing a dialog on a finishing or destroyed activity fails with a bad
                        // window token, so it is shown only while the activity is alive.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            appOpenManager.alertDialog.show();
                        }
                        // The task runs on the main thread 500 ms later, giving the loading dialog
                        // time to appear, and receives the manager, callback and activity it needs
                        // to present the ad.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdShowTask(appOpenManager, callback, activity, 5), 500L);
                    } else {
                        Log.d(AppOpenManager.TAG, "Open ads reach limit time");
                    }
                } else {
                    Log.d(AppOpenManager.TAG, "Open Ad Can not show ad.");
                    appOpenManager.fetchAd();
                }
            }
            // Logged on every path past the permission-flag check, even when no ad is shown.
            Log.d("AppDebug", "show open ads");
        }
    }
}
