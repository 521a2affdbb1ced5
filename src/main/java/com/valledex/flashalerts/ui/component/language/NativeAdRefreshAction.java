package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import app.ads.NativeAdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the selected-language unit. The ID is read from the activity at invoke time, and
 * NativeAdShowAfterRefreshAction is passed as the follow-up.
 */
public final class NativeAdRefreshAction extends Lambda implements Function0 {
    public final LanguageActivity activity;

    public NativeAdRefreshAction(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NativeAdManager manager = NativeAdManager.Holder.instance;
        LanguageActivity self = activity;
        manager.loadNativeAdLanguageSelected(
                self.selectedNativeAdId, self, false,
                new NativeAdShowAfterRefreshAction(activity));
        return Unit.INSTANCE;
    }
}
