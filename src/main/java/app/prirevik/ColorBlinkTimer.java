package app.prirevik;

import core.UnitValue;

import android.os.CountDownTimer;
import android.view.View;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import java.util.List;

import runtime.IntHolder;

import functions.Action;

public final class ColorBlinkTimer extends CountDownTimer {
  public final SosFlashsActivity activity;
  public final List<Integer> colors;
  public final IntHolder counter;
  public final Action<UnitValue> onFinished;

  @Override
  public final void onFinish() {
    // Ends on colour index 1, whatever the counter reached, so the list needs at least two
    // entries.
    this.activity.getBinding().root.setBackgroundColor(((Number) this.colors.get(1)).intValue());
    this.onFinished.invoke();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    View root = this.activity.getBinding().root;
    root.setBackgroundColor(((Number) this.colors.get(this.counter.value)).intValue());
    // Wraps to 0 at the list size, e.g. with 20 colours index 19 is followed by 0.
    this.counter.value = (this.counter.value + 1) % this.colors.size();
  }

  /**
   * millisInFuture is total and each tick is interval apart. The counter is held by reference, so
   * whoever passed it sees the advanced index.
   */
  public ColorBlinkTimer(
      long interval, SosFlashsActivity sosFlashsActivity, List<Integer> list, IntHolder counter, Action<UnitValue> onFinished, long total) {
    super(total, interval);
    this.activity = sosFlashsActivity;
    this.colors = list;
    this.counter = counter;
    this.onFinished = onFinished;
  }
}
