// Stand-in for the Google Mobile Ads SDK's AdListener (native and banner load events).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
