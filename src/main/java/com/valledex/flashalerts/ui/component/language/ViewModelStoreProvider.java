/*
 * Returns the activity's ViewModelStore on each call; as the store producer for LanguageActivity's
 * lazy view model, it ties that view model to the activity's store.
 */
package com.valledex.flashalerts.ui.component.language;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        // Fails with a NullPointerException rather than passing a null store on.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
