/*
 * Saves a switch state to the private "app_prefs" preferences, with one listener class serving two
 * screens chosen by an integer kind. Kind 0 treats the target as the flash settings fragment and
 * writes "mode_silient". Any other kind treats the target as SettingsActivity and writes
 * "save_battery". Each toggle opens an editor, stores the flag and applies it without waiting for
 * the disk write.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SilentBatteryListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;
    /**
     * The runtime type of the target must match kind, because the cast happens only when the
     * switch changes. A mismatch therefore fails with ClassCastException on the first toggle, not
     * at construction.
     */
    public SilentBatteryListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind 0 targets the fragment's silent mode; any other kind targets the settings activity
        switch (kind) {
            case 0 -> {
                // As with the normal-mode listener, requireContext needs the fragment to be
                // attached when the toggle arrives, or it throws IllegalStateException.
                FlashSettingsFragment flashSettingsFragment = (FlashSettingsFragment) target;
                Boolean checked = Boolean.valueOf(isChecked);
                Intrinsics.checkNotNullParameter(flashSettingsFragment, "this$0");
                Context context = flashSettingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                Intrinsics.checkNotNullParameter(checked, "data");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if ((Object) checked instanceof String) {
                    editor.putString("mode_silient", (String) (Object) checked);
                } else if ((Object) checked instanceof Integer) {
                    editor.putInt("mode_silient", ((Number) (Object) checked).intValue());
                } else {
                    editor.putBoolean("mode_silient", checked.booleanValue());
                }
                // The in-memory value changes immediately and the disk write follows in the
                // background, so the stored value tracks each toggle; switching off, for example,
                // stores false under "mode_silient".
                editor.apply();
            }
            default -> {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Boolean checked = Boolean.valueOf(isChecked);
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // An activity is itself a Context, so the preferences come straight from it, with
                // no requireContext step and no attachment precondition.
                SharedPreferences sharedPreferences = settingsActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                Intrinsics.checkNotNullParameter(checked, "data");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if ((Object) checked instanceof String) {
                    editor.putString("save_battery", (String) (Object) checked);
                } else if ((Object) checked instanceof Integer) {
                    editor.putInt("save_battery", ((Number) (Object) checked).intValue());
                } else {
                    editor.putBoolean("save_battery", checked.booleanValue());
                }
                // This uses the same asynchronous write as the fragment branch; turning the switch
                // on stores true under "save_battery".
                editor.apply();
            }
        }
    }
}
