package com.valledex.flashalerts.ui.component.lightbulbs;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import me.Function0;

import ne.Lambda;

/**
 * Supplies the activity's default creation extras, such as its intent extras, to the factory.
 */
public final class ExtrasProvider extends Lambda implements Function0<CreationExtras> {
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
