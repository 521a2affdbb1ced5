// Stand-in for com.bgstudio.ads.AppOpenManager, the maker's ad-library class (no public artifact):
// it holds at most one app-open ad and loads through the AppOpenAd stand-in, which never fills.
package com.bgstudio.ads;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager {
    public static final String TAG = "AppOpenManager";

    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    public Dialog alertDialog;
    private final Context context;
    private boolean isLoadingAd;

    public AppOpenManager(Context context) {
        this.context = context;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /** Requests an ad unless one is held or already on its way. */
    public void fetchAd() {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, "app_open", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoadingAd = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
            }
        });
    }

    public void loadAd() {
        fetchAd();
    }
}
