package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import app.ads.NativeAdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Last step of the chain started from ShowAdWithRefresh. It shows the ad with the flag cleared and
 * then stops.
 */
public final class NativeAdDismissAction extends Lambda implements Function0 {
    public final LanguageActivity activity;

    public NativeAdDismissAction(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NativeAdManager manager = NativeAdManager.Holder.instance;
        manager.showNativeAd(activity, false, NoOpDismissAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
