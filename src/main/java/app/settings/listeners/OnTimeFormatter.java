/*
 * Turns an on-time seek bar progress value, cast to Number, into label text through
 * FlashSettingsFragment.formatSeconds; for example, 1500 gives "1.500s".
 */
package app.settings.listeners;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class OnTimeFormatter extends Lambda implements Function1 {
    public final FlashSettingsFragment fragment;

    public OnTimeFormatter(FlashSettingsFragment flashSettingsFragment) {
        super(1);
        this.fragment = flashSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.fragment.formatSeconds(((Number) obj).intValue());
    }
}
