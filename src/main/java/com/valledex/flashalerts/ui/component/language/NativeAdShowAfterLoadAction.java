/*
 * Zero-argument action: invoke fetches the holder's NativeAdManager at call time and passes it the
 * stored LanguageActivity, false and NoOpAction.INSTANCE, then returns Unit as Function0 requires.
 */
package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import app.ads.NativeAdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Last step of the chain started from ShowAdWithLoad. It shows the ad with the flag cleared and
 * then stops.
 */
public final class NativeAdShowAfterLoadAction extends Lambda implements Function0 {
    public final LanguageActivity activity;

    public NativeAdShowAfterLoadAction(LanguageActivity activity) {
        // Arity 0 for the Kotlin Lambda base; the field keeps the activity reachable until this
        // action is dropped.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NativeAdManager manager = NativeAdManager.Holder.instance;
        manager.showNativeAd(activity, false, NoOpAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
