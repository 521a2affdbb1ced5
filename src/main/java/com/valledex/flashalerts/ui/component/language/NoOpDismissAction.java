package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion that does nothing. It ends the chain started by NativeAdRefreshAction. One shared
 * instance.
 */
public final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction INSTANCE;

    static {
        NoOpDismissAction action = new NoOpDismissAction();
        INSTANCE = action;
    }

    public NoOpDismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
