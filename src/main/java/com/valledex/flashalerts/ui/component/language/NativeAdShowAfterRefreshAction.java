/*
 * Same shape as the after-load action, but the completion is NoOpAfterRefreshAction.INSTANCE,
 * whose invoke only returns Unit, so nothing runs after the show call.
 */
package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import app.ads.NativeAdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Last step of the chain started from ShowAdWithRefresh. It shows the ad with the flag cleared and
 * then stops.
 */
public final class NativeAdShowAfterRefreshAction extends Lambda implements Function0 {
    public final LanguageActivity activity;

    public NativeAdShowAfterRefreshAction(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NativeAdManager manager = NativeAdManager.Holder.instance;
        // The manager is read from its holder when invoked, not at construction, so the action
        // uses whatever instance the holder has then.
        manager.showNativeAd(activity, false, NoOpAfterRefreshAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
