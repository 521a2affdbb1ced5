/*
 * Back-press handler for the SOS flash screen. It is created enabled and hands a
 * BackPressFinishAction to ActivityAdExtensions.runWithInterstitial, so the activity finishes only
 * when that call invokes the action.
 */
package app.prirevik;

import androidx.activity.OnBackPressedCallback;

import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;

import app.ads.ActivityAdExtensions;

public final class BackPressCallback extends OnBackPressedCallback {
  public final SosFlashsActivity activity;

  public BackPressCallback(SosFlashsActivity activity) {
    super(true);
    this.activity = activity;
  }

  @Override
  public final void handleOnBackPressed() {
    ActivityAdExtensions.runWithInterstitial(
        activity, new BackPressFinishAction(activity));
  }
}
