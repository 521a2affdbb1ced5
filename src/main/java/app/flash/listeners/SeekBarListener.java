package app.flash.listeners;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import ui.FlashController;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final HomeFragment fragment;
    public final kotlin.jvm.functions.Function1<Integer, String> formatter;
    public final TextView label;
    /**
     * A progressKind of 0 drives flashOnTime. Any other value drives flashOffTime.
     */
    public final int progressKind;

    public SeekBarListener(int progressKind, HomeFragment homeFragment, TextView textView, kotlin.jvm.functions.Function1<? super Integer, String> formatter) {
        this.progressKind = progressKind;
        this.fragment = homeFragment;
        this.label = textView;
        this.formatter = (kotlin.jvm.functions.Function1<Integer, String>) formatter;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // Runs for programmatic changes too, because fromUser is not checked.
        if (progressKind == 0) {
            fragment.flashOnTime = value;
        } else {
            fragment.flashOffTime = value;
        }
        label.setText(formatter.invoke(value));
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The preview restarts with the new on and off times only while a test flash runs. It
        // is stopped first so the new values take effect.
        if (fragment.isTestFlashing) {
            Context context = fragment.requireContext();
            FlashController.stopFlash(context);
            Context startContext = fragment.requireContext();
            FlashController.startFlash(Integer.MAX_VALUE, fragment.flashOnTime, fragment.flashOffTime, startContext);
        }
    }
}
