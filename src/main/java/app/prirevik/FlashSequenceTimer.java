/*
 * Countdown timer that starts one round of the SOS color sequence on each tick, every 12800 ms
 * across the given duration. Each round begins with a 200 blink followed by DelayedSequenceStart.
 * Finishing does nothing.
 */
package app.prirevik;

import android.os.CountDownTimer;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import java.util.List;

public final class FlashSequenceTimer extends CountDownTimer {
  public final long duration;
  public final SosFlashsActivity activity;
  public final List<Integer> colors;

  public FlashSequenceTimer(long duration, SosFlashsActivity activity, List<Integer> colors) {
    super(duration, 12800);
    this.duration = duration;
    this.activity = activity;
    this.colors = colors;
  }

  @Override
  public final void onFinish() {}

  @Override
  public final void onTick(long millisUntilFinished) {
    SosFlashsActivity.startColorBlink(
        this.activity,
        200,
        this.colors,
        new DelayedSequenceStart(this.duration, this.activity, this.colors));
  }
}
