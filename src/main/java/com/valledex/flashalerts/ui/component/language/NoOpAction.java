/*
 * A zero-argument function that does nothing and returns Unit, with one shared INSTANCE created in
 * the static initializer for callers that need an empty callback.
 */
package com.valledex.flashalerts.ui.component.language;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    static {
        NoOpAction loadAction = new NoOpAction();
        INSTANCE = loadAction;
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
