/*
 * Zero-argument action that notifies ActivityHooks that the activity is finishing and then calls
 * finish() on it, in that order. It returns Unit so it can be passed wherever a Kotlin Function0
 * is expected.
 */
package app.prirevik;

import kotlin.Unit;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import runtime.ActivityHooks;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackPressFinishAction extends Lambda implements Function0 {
  public final SosFlashsActivity activity;

  public BackPressFinishAction(SosFlashsActivity sosFlashsActivity) {
    super(0);
    this.activity = sosFlashsActivity;
  }

  @Override
  public final Object invoke() {
    ActivityHooks.onFinishing(activity);
    activity.finish();
    return Unit.INSTANCE;
  }
}
