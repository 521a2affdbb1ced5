/*
 * Zero-argument step in the SOS color sequence. It waits 300 ms, then starts a color blink with
 * 1300 and the same colors, passing a FlashSequenceStarter with the same duration to run next.
 */
package app.prirevik;

import kotlin.Unit;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DelayedSequenceStart extends Lambda implements Function0 {
  public final SosFlashsActivity activity;
  public final List<Integer> colors;
  public final long duration;

  public DelayedSequenceStart(long duration, SosFlashsActivity activity, List colors) {
    super(0);
    this.activity = activity;
    this.colors = colors;
    this.duration = duration;
  }

  @Override
  public final Object invoke() {
    try {
      // This blocks whichever thread invoked the step for the whole pause.
      Thread.sleep(300);
      SosFlashsActivity.startColorBlink(
          activity,
          1300,
          this.colors,
          new FlashSequenceStarter(this.duration, activity, this.colors));
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Any throwable, including the checked InterruptedException from sleep, is rethrown
      // unchanged rather than wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
