/*
 * One class serves two unrelated callbacks, a native-ad load listener and a purchases query
 * listener, and the int tag decides which branch does any work. Tag 5 acts only in
 * onNativeAdLoaded and tag 4 only in onQueryPurchasesResponse. Any other pairing of tag and
 * callback returns at once, and the three Object fields take their meaning from the tag.
 */
package com.applovin.impl;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import app.ads.NativeAdManager;
import app.ads.PremiumPrefs;
import app.dispatch.PaidEventCallback;
import kotlin.jvm.functions.Function0;

/**
 * App callback. The tag picks the behaviour; each case casts the three
 * captured values to its own types.
 */
public final class NativeAdAndPurchasesCallback implements NativeAd.OnNativeAdLoadedListener, PurchasesResponseListener {
    /**
     * For tag 5, the NativeAdManager that caches the ad.
     */
    public final Object first;
    /**
     * For tag 5, the Function0 that runs after the ad is cached.
     */
    public final Object second;
    /**
     * For tag 5, the Activity whose state decides whether the ad is kept.
     */
    public final Object third;
    public final int tag;

    public NativeAdAndPurchasesCallback(Object first, Object second, Object third, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    /**
     * Tag 5 (language ad of NativeAdManager): an ad for a screen already gone is destroyed;
     * otherwise it is cached on the manager and the caller's onLoaded runs.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (tag) {
            case 5: {
                NativeAdManager manager = (NativeAdManager) first;
                Function0<?> onLoaded = (Function0<?>) second;
                Activity activity = (Activity) third;
                // The ad is destroyed here because no screen is left to show it and it is never
                // cached.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    nativeAd.destroy();
                    return;
                }
                // Cached before onLoaded runs, so that callback can read manager.nativeAd.
                manager.nativeAd = nativeAd;
                nativeAd.setOnPaidEventListener(new PaidEventCallback(8));
                onLoaded.invoke();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Tag 4 (the launcher's subscription query): the user is premium while an active
     * subscription is held, and prefs_premium_key follows that at every launch.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        switch (tag) {
            case 4: {
                // Only a completed query tells the subscription state; an error leaves it as it was.
                if (billingResult.getResponseCode() != 0) {
                    return;
                }
                boolean subscribed = false;
                // One PURCHASED entry is enough: one PENDING plus one PURCHASED gives true, while
                // only PENDING, or an empty list, gives false.
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        subscribed = true;
                    }
                }
                // false is written too, so a lapsed subscription clears premium at the next
                // successful query.
                PremiumPrefs.shared.edit().putBoolean("prefs_premium_key", subscribed).apply();
                return;
            }
            default:
                return;
        }
    }
}
