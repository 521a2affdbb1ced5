/*
 * A deferred action that, when invoked, starts the stored Intent from the stored fragment and
 * returns Unit. Fragment.startActivity throws IllegalStateException if the fragment is not
 * attached to a host.
 */
package app.settings.listeners;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartActivityAction extends Lambda implements Function0 {
    public final FlashSettingsFragment fragment;
    public final Intent intent;

    public StartActivityAction(FlashSettingsFragment fragment, Intent intent) {
        super(0);
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        this.fragment.startActivity(this.intent);
        return Unit.INSTANCE;
    }
}
