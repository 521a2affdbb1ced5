/*
 * Same shape: invoke only returns Unit, and INSTANCE is made once in the static initializer. The
 * constructor is public, so extra instances can exist but behave the same.
 */
package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Completion that does nothing. It is passed to the first selected-ad preload in onCreate. One
 * shared instance.
 */
public final class NoOpPreloadAction extends Lambda implements Function0 {
    public static final NoOpPreloadAction INSTANCE;

    static {
        NoOpPreloadAction loadAction = new NoOpPreloadAction();
        INSTANCE = loadAction;
    }

    public NoOpPreloadAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
