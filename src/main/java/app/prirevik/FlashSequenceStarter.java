/*
 * Zero-argument step that starts a color blink with 200 and the sequence colors, passing a
 * PreviewLabelUpdater with the same duration as the action to run afterwards. Unlike
 * DelayedSequenceStart and PreviewLabelUpdater, it starts without waiting first.
 */
package app.prirevik;

import kotlin.Unit;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FlashSequenceStarter extends Lambda implements Function0 {
  public final SosFlashsActivity activity;
  public final List<Integer> colors;
  public final long duration;

  public FlashSequenceStarter(long duration, SosFlashsActivity activity, List colors) {
    super(0);
    this.activity = activity;
    this.colors = colors;
    this.duration = duration;
  }

  @Override
  public final Object invoke() {
    SosFlashsActivity.startColorBlink(
        this.activity, 200, this.colors, new PreviewLabelUpdater(this.duration, this.activity));
    return Unit.INSTANCE;
  }
}
