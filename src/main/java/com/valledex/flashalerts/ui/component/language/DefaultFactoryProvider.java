/*
 * Returns the activity's default ViewModelProvider.Factory when invoked; LanguageActivity passes
 * it as the factory producer, so its lazy view model is built with the platform's default factory.
 */
package com.valledex.flashalerts.ui.component.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException if the factory is null instead of returning null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
