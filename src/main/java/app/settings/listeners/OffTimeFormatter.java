/*
 * Turns an off-time seek bar progress value, cast to Number, into label text through
 * FlashSettingsFragment.formatSeconds; for example, 2000 gives "2.0s".
 */
package app.settings.listeners;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class OffTimeFormatter extends Lambda implements Function1 {
    public final FlashSettingsFragment fragment;

    public OffTimeFormatter(FlashSettingsFragment flashSettingsFragment) {
        super(1);
        this.fragment = flashSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.fragment.formatSeconds(((Number) obj).intValue());
    }
}
