/*
 * Picks the notification dialog's layout for TurnOnDialogBinding, which does all the inflating and
 * view lookups.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.valledex.flashalerts.R;

/** Binds the timing dialog of the notification row on the flash-alerts page (dialog_turn_on_notification). */
public final class NotificationDialogBinding extends TurnOnDialogBinding {
  /**
   * Private, so instances come only from inflate, which throws NullPointerException if a required
   * view is absent from the layout.
   */
  private NotificationDialogBinding(@NonNull LayoutInflater inflater) {
    super(inflater, R.layout.dialog_turn_on_notification);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return new NotificationDialogBinding(inflater);
  }
}
