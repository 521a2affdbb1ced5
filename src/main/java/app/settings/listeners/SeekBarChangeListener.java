/*
 * Keeps a seek bar's text label and its stored value in step with every progress change. Each
 * change sets the label from formatter, then writes the raw progress as an int into the private
 * app_prefs file, with kind choosing the key. Changes not made by the user are stored too, because
 * fromUser is not checked.
 */
package app.settings.listeners;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * On/off time seek bars of the flash-light page. kind 0 is the on time, any other kind the off
 * time: each change relabels the bar through the formatter and is stored under
 * frequence_flash_on_test / frequence_flash_off_test, which the page restores on its next start.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final FlashSettingsFragment fragment;
    public final TextView label;
    public final Function1 formatter;

    public SeekBarChangeListener(int kind, FlashSettingsFragment fragment, TextView label, Function1 formatter) {
        this.kind = kind;
        this.fragment = fragment;
        this.label = label;
        this.formatter = formatter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // formatter must return a CharSequence for the Integer progress, or the cast throws.
        label.setText((CharSequence) formatter.invoke(progress));
        String key = kind == 0 ? "frequence_flash_on_test" : "frequence_flash_off_test";
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // fast drag does not block the UI thread.
        fragment.requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putInt(key, progress).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
