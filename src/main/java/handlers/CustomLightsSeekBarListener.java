/*
 * One listener serves both seek bars. Any progress change, whether by the user or by code,
 * rebuilds the timer from both bars' current values.
 */
package handlers;

import android.widget.SeekBar;

import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;

/**
 * On/off seek bars of the custom lights screen (progress in ms). While the light runs, a change
 * restarts it with the new times.
 */
public final class CustomLightsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CustomLightsActivity activity;

    public CustomLightsSeekBarListener(CustomLightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While the light is stopped nothing is restarted; the new value stays only in the bar.
        if (activity.isActive) {
            // The old timer must be cancelled first; otherwise two timers would flash the screen
            // at once.
            activity.timer.cancel();
            // Both bars are read, not just the one that moved. For example, on 200 and off 300
            // gives a 500 ms period.
            activity.timer = new LightsCountDownTimer(activity,
                    activity.getBinding().sbOn.getProgress(), activity.getBinding().sbOff.getProgress());
            activity.timer.start();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
