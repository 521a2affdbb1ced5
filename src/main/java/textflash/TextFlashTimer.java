/*
 * One-shot countdown that finishes the text flashlight activity once millisInFuture has passed.
 */
package textflash;

import android.os.CountDownTimer;

import com.valledex.flashalerts.ui.component.textflashlight.TextFlashlightActivity;

/**
 * Run time of the text flashlight: the screen closes when it ends.
 */
public final class TextFlashTimer extends CountDownTimer {
    public final TextFlashlightActivity activity;

    public TextFlashTimer(long millisInFuture, TextFlashlightActivity activity) {
        // The interval equals the total and onTick is empty, so onFinish is the only callback that
        // acts. For example, 10000 closes the screen after 10 s.
        super(millisInFuture, millisInFuture);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        activity.finish();
    }
}
