/*
 * Persists the on/off state of a switch in the owning settings fragment: each toggle writes the
 * new state under "mode_normal" in the private "app_prefs" preferences, which are reached through
 * the fragment's context.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class ModeNormalListener implements CompoundButton.OnCheckedChangeListener{
    public final FlashSettingsFragment fragment;
    /**
     * Keeps the fragment so its context can be reached when the switch fires; the fragment must
     * still be attached then, because requireContext throws if it is not.
     */
    public ModeNormalListener(FlashSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Boolean checked = Boolean.valueOf(isChecked);
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Intrinsics.checkNotNullParameter(checked, "data");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in the same process sees the new value straight away.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if ((Object) checked instanceof String) {
            editor.putString("mode_normal", (String) (Object) checked);
        } else if ((Object) checked instanceof Integer) {
            editor.putInt("mode_normal", ((Number) (Object) checked).intValue());
        } else {
            editor.putBoolean("mode_normal", checked.booleanValue());
        }
        editor.apply();
    }
}
