/*
 * Tells TurnOnDialogBinding to inflate the SMS dialog layout; the base class then binds and checks
 * its seven views.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.valledex.flashalerts.R;

/** Binds the timing dialog of the SMS row on the flash-alerts page (dialog_turn_on_sms). */
public final class SmsDialogBinding extends TurnOnDialogBinding {
  /**
   * Private, so inflate is the only entry point.
   */
  private SmsDialogBinding(@NonNull LayoutInflater inflater) {
    super(inflater, R.layout.dialog_turn_on_sms);
  }

  @NonNull
  public static SmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return new SmsDialogBinding(inflater);
  }
}
