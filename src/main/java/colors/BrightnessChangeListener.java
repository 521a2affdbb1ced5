/*
 * Maps seek bar progress onto the window's screenBrightness. Each change copies the current window
 * attributes, sets brightness to progress/100 and writes them back. The progress is then saved
 * only when fromUser is true, and touch start and stop do nothing.
 */
package colors;

import android.content.Context;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.valledex.flashalerts.ui.component.lightbulbs.LightBulbsActivity;

/**
 * Brightness seek bar of the light bulbs screen: progress 0..100 sets the window brightness, and a
 * change made by the user is kept under "bright_light" in "app_prefs" for the next visit.
 */
public final class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final LightBulbsActivity activity;

    public BrightnessChangeListener(LightBulbsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Float division: progress 50 gives 0.5f, 100 gives full brightness 1.0f, and 0 gives
        // 0.0f.
        attributes.screenBrightness = progress / 100.0f;
        // Writing the attributes back is what applies the change to the window.
        activity.getWindow().setAttributes(attributes);
        // applyTheme moves the bar to 0 before it restores the saved value, so only the user's own
        // moves are saved.
        if (fromUser) {
            activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("bright_light", progress).apply();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
