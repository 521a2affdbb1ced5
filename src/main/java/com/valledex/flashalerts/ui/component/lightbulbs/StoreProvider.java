/*
 * Returns the activity's ViewModelStore each time it is invoked, as the zero-argument function
 * ViewModelLazy uses to find where its view model is kept.
 */
package com.valledex.flashalerts.ui.component.lightbulbs;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public StoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewmodelstore = activity.getViewModelStore();
        // A null store fails here with a named NullPointerException instead of failing later
        // inside ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewmodelstore, "viewModelStore");
        return viewmodelstore;
    }
}
