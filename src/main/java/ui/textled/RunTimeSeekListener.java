/*
 * Seek-bar listener that copies every progress change into the fragment's timeToRunText and the
 * count label.
 */
package ui.textled;

import android.widget.SeekBar;

import app.databinding.FragmentTextFlashlightBinding;

/**
 * Run-time seek bar of the LED scroller: the seconds are shown and kept in the fragment's
 * timeToRunText, which Start sends as key_time_to_run_text.
 */
public final class RunTimeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentTextFlashlightBinding binding;
    public final TextFlashFragment fragment;

    public RunTimeSeekListener(FragmentTextFlashlightBinding binding, TextFlashFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress set from code also updates the field. For example,
        // progress 15 is stored as 15 and shown as 15s.
        fragment.timeToRunText = progress;
        binding.tvCountTimeToRunText.setText(progress + "s");
    }

    /**
     * Neither start nor stop of a touch needs any action, because every change is already handled
     * in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
