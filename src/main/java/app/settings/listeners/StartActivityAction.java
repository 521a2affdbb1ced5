package app.settings.listeners;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartActivityAction extends Lambda implements Function0 {
    public final FlashSettingsFragment activity;
    public final Intent intent;

    public StartActivityAction(FlashSettingsFragment flashSettingsFragment, Intent intent2) {
        super(0);
        this.activity = flashSettingsFragment;
        this.intent = intent2;
    }

    @Override
    public final Object invoke() {
        // Fragment.startActivity throws IllegalStateException if the fragment is no longer
        // attached when this runs.
        this.activity.startActivity(this.intent);
        return Unit.INSTANCE;
    }
}
