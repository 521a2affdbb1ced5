/*
 * Supplies the activity's default creation extras each time it is invoked, as the zero-argument
 * function ViewModelLazy calls when it needs extras to build the view model.
 */
package com.valledex.flashalerts.ui.component.lightbulbs;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
