/*
 * Countdown timer that cycles the SOS screen's root background through a color list, one color per
 * tick. When it finishes, it sets the color at index 1 and then runs the supplied callback.
 */
package app.prirevik;

import kotlin.Unit;

import android.os.CountDownTimer;
import android.view.View;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

public final class ColorBlinkTimer extends CountDownTimer {
  public final SosFlashsActivity activity;
  public final List<Integer> colors;
  public final Ref.IntRef counter;
  public final Function0<Unit> onFinished;

  @Override
  public final void onFinish() {
    this.activity.getBinding().root.setBackgroundColor(this.colors.get(1));
    this.onFinished.invoke();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    View root = this.activity.getBinding().root;
    root.setBackgroundColor(this.colors.get(this.counter.element));
    // The counter wraps modulo the list size, so with three colors it goes 0, 1, 2, 0. It is a
    // shared IntRef, so its position carries over to anyone else holding the same reference.
    this.counter.element = (this.counter.element + 1) % this.colors.size();
  }

  public ColorBlinkTimer(
      long interval, SosFlashsActivity activity, List<Integer> colors, Ref.IntRef counter, Function0<Unit> onFinished, long total) {
    super(total, interval);
    this.activity = activity;
    this.colors = colors;
    this.counter = counter;
    this.onFinished = onFinished;
  }
}
