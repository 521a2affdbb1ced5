/*
 * Blinks the torch with a CountDownTimer that ticks every countDownInterval for millisInFuture ms.
 * Each tick switches the torch on through FlashController. It then hands the off switch to a new
 * FlashOffCountDownTimer lasting duration ms.
 */
package ui;

import android.content.Context;

public final class FlashBlinkCountDownTimer extends android.os.CountDownTimer {

    public FlashBlinkCountDownTimer(Context context, long duration, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.duration = duration;
    }

    @Override
    public final void onFinish() {
        System.out.print((Object) null);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Each tick turns the flash on and starts a fresh timer that turns it off after duration
        // ms. For example, interval 500 with duration 100 gives 100 ms blinks every 500 ms.
        FlashController.setFlashEnabled(context, true);
        new FlashOffCountDownTimer(duration, context).start();
    }

    /**
     * Kept for each tick: context reaches setFlashEnabled, and duration sizes every off timer.
     */
    public final Context context;
    public final long duration;
}
