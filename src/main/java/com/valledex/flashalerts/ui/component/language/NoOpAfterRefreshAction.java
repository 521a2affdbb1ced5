/*
 * Zero-argument action whose invoke returns Unit with no other effect. The static block creates
 * the shared instance when the class first loads. In this code it is passed by
 * NativeAdShowAfterRefreshAction.
 */
package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion that does nothing. It ends the chain started by NativeAdRefreshAction. One shared
 * instance.
 */
public final class NoOpAfterRefreshAction extends Lambda implements Function0 {
    public static final NoOpAfterRefreshAction INSTANCE;

    static {
        NoOpAfterRefreshAction action = new NoOpAfterRefreshAction();
        INSTANCE = action;
    }

    public NoOpAfterRefreshAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
