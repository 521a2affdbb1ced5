/*
 * Last step of a color-sequence round. After a 300 ms pause, and only when the duration is exactly
 * 12800, it refreshes the light group's visibility and restores the preview label's text and
 * unselected state. Any other duration leaves the screen unchanged.
 */
package app.prirevik;

import kotlin.Unit;

import androidx.constraintlayout.widget.Group;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import ui.GroupVisibility;

import kotlin.jvm.internal.Lambda;

import databinding.ActivitySosFlashsBinding;

import kotlin.jvm.functions.Function0;

public final class PreviewLabelUpdater extends Lambda implements Function0 {
  public final long duration;
  public final SosFlashsActivity activity;

  public PreviewLabelUpdater(long duration, SosFlashsActivity activity) {
    super(0);
    this.duration = duration;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    try {
      Thread.sleep(300);
      // 12800 equals the tick interval of FlashSequenceTimer, so this reset happens only for runs
      // of that exact length.
      if (this.duration == 12800) {
        ActivitySosFlashsBinding binding = this.activity.getBinding();
        Group group = binding.groupLight;
        GroupVisibility.refresh(group);
        binding.tvPreview.setText(this.activity.getString(R.string.preview));
        binding.tvPreview.setSelected(false);
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Throwables, including an interrupted sleep, pass through unchanged.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
