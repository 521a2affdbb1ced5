/*
 * Turns the torch off through FlashController once its single countdown of duration ms has run;
 * FlashBlinkCountDownTimer starts one of these for each on phase.
 */
package ui;

import android.content.Context;

public final class FlashOffCountDownTimer extends android.os.CountDownTimer {
    public final Context context;

    public FlashOffCountDownTimer(long duration, Context context) {
        // Interval equals duration, so the flash is switched off once, in onFinish, after duration
        // ms.
        super(duration, duration);
        this.context = context;
    }

    @Override
    public final void onFinish() {
        FlashController.setFlashEnabled(context, false);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        System.out.print((Object) null);
    }
}
