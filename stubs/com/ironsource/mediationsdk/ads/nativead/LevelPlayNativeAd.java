package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for an internal of the ironSource SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd ad, IronSourceError error) {
    }

    public static void d(LevelPlayNativeAd ad) {
    }
}
