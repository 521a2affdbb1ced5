/*
 * Count-down timer for the flashlight screen that vibrates on each tick. The interval is 2000 ms
 * and each tick starts a 1000 ms vibration, so while ticks arrive the device buzzes for a second
 * and then rests for about one. On finish it cancels the timer held in the activity's
 * vibrationTimer field, if there is one.
 */
package flash;

import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;

import android.os.VibrationEffect;

import com.valledex.flashalerts.ui.component.flashlightlight.FlashlightLightActivity;

public final class VibrationCountDownTimer extends CountDownTimer {
    public VibrationCountDownTimer(Vibrator vibrator, FlashlightLightActivity flashlightLightActivity) {
        super(Long.MAX_VALUE, 2000L);
        this.vibrator = vibrator;
        this.activity = flashlightLightActivity;
    }

    @Override
    public final void onFinish() {
        android.os.CountDownTimer timer =
                this.activity.vibrationTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // VibrationEffect exists from API 26 (O); older releases use vibrate(long) with the same
        // 1000 ms length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.vibrator.vibrate(VibrationEffect.createOneShot(1000L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            this.vibrator.vibrate(1000L);
        }
    }

    public final Vibrator vibrator;

    public final FlashlightLightActivity activity;
}
