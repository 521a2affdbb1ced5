/*
 * Writes switch states into the private app_prefs file for two different screens, with kind
 * choosing which. With kind 0 the switch state goes under mode_vibrate through the fragment's
 * context. With any other kind, screen_on is written first through the activity and the switch
 * state follows under not_flash_screen_on. Each key gets its own editor, which picks putString,
 * putInt or putBoolean by the value's runtime type, so the Boolean values here reach putBoolean.
 * Every editor is applied before the method moves on.
 */
package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import android.content.Context;

import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared switch listener whose target type depends on kind: 0 expects a FlashSettingsFragment, any
 * other value a SettingsActivity. All writes go to the private "app_prefs" file.
 */
public final class VibrateScreenOnListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Typed as Object because it holds either a FlashSettingsFragment or a SettingsActivity; it is
     * cast again on every change.
     */
    public final Object target;
    /**
     * Read on every change, so one instance always keeps the same behaviour; only 0 is special.
     */
    public final int kind;
    /**
     * target must match kind, otherwise the cast in onCheckedChanged throws ClassCastException on
     * the first toggle.
     */
    public VibrateScreenOnListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * isChecked is the state after the toggle; turning the switch on with kind 0, for example,
     * stores mode_vibrate = true.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind 0 targets the fragment's vibrate mode; any other kind targets the settings activity
        switch (kind) {
            case 0 -> {
                FlashSettingsFragment flashSettingsFragment = (FlashSettingsFragment) target;
                // Boxed so it can go through the runtime type tests below.
                Boolean checked = Boolean.valueOf(isChecked);
                // Throws at once if target is null, before any context is read.
                Intrinsics.checkNotNullParameter(flashSettingsFragment, "this$0");
                // Throws IllegalStateException if the fragment is detached, so nothing is written.
                Context context = flashSettingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // getSharedPreferences returns the same instance for the same name within a
                // process, so other readers of app_prefs see this write in memory as soon as apply
                // runs.
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                Intrinsics.checkNotNullParameter(checked, "data");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Tested in order String, then Integer, then anything else; a Boolean matches
                // neither of the first two.
                if ((Object) checked instanceof String) {
                    editor.putString("mode_vibrate", (String) (Object) checked);
                } else if ((Object) checked instanceof Integer) {
                    editor.putInt("mode_vibrate", ((Number) (Object) checked).intValue());
                } else {
                    // The switch state is stored as a boolean; readers of "mode_vibrate" must use
                    // getBoolean.
                    editor.putBoolean("mode_vibrate", checked.booleanValue());
                }
                // apply commits to memory at once and to disk in the background, and reports no
                // result.
                editor.apply();
            }
            default -> {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Same file as kind 0, so both screens share one key space.
                SharedPreferences screenOnPreferences = settingsActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(screenOnPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                // "screen_on" is set to true on every toggle, whether the switch was turned on or
                // off.
                Boolean screenOn = Boolean.TRUE;
                Intrinsics.checkNotNullParameter(screenOn, "data");
                SharedPreferences.Editor screenOnEditor = screenOnPreferences.edit();
                if ((Object) screenOn instanceof String) {
                    screenOnEditor.putString("screen_on", (String) (Object) screenOn);
                } else if ((Object) screenOn instanceof Integer) {
                    screenOnEditor.putInt("screen_on", ((Number) (Object) screenOn).intValue());
                } else {
                    screenOnEditor.putBoolean("screen_on", screenOn.booleanValue());
                }
                screenOnEditor.apply();
                // Second editor on the same file; the two commits are separate, so "screen_on" is
                // applied before "not_flash_screen_on".
                SharedPreferences notFlashPreferences = settingsActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(notFlashPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                // Boxed from the same isChecked: turning the switch off writes not_flash_screen_on
                // = false, while screen_on stays true.
                Boolean checked = Boolean.valueOf(isChecked);
                Intrinsics.checkNotNullParameter(checked, "data");
                SharedPreferences.Editor notFlashEditor = notFlashPreferences.edit();
                if ((Object) checked instanceof String) {
                    notFlashEditor.putString("not_flash_screen_on", (String) (Object) checked);
                } else if ((Object) checked instanceof Integer) {
                    notFlashEditor.putInt("not_flash_screen_on", ((Number) (Object) checked).intValue());
                } else {
                    // Only this key follows the switch state.
                    notFlashEditor.putBoolean("not_flash_screen_on", checked.booleanValue());
                }
                // After both applies, a reader sees screen_on as true and not_flash_screen_on
                // equal to the switch state.
                notFlashEditor.apply();
            }
        }
    }
}
