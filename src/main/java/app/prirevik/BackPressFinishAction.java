package app.prirevik;

import core.UnitValue;

import android.app.Activity;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import runtime.ActivityHooks;
import runtime.FunctionBase;

import functions.Action;

public final class BackPressFinishAction extends FunctionBase implements Action {
  public final SosFlashsActivity activity;

  public BackPressFinishAction(SosFlashsActivity sosFlashsActivity) {
    super(0);
    this.activity = sosFlashsActivity;
  }

  @Override
  public final Object invoke() {
    Activity activity = this.activity;
    // The hook is told before finish() is called.
    ActivityHooks.onFinishing(activity);
    activity.finish();
    return UnitValue.INSTANCE;
  }
}
