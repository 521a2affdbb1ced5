/*
 * Only supplies the layout id; TurnOnDialogBinding does the inflating with the given inflater. The
 * constructor is private, so inflate is the only way to build one.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.valledex.flashalerts.R;

/** Binds the timing dialog of the calls row on the flash-alerts page (dialog_turn_on_calls). */
public final class CallDialogBinding extends TurnOnDialogBinding {
  private CallDialogBinding(@NonNull LayoutInflater inflater) {
    super(inflater, R.layout.dialog_turn_on_calls);
  }

  @NonNull
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return new CallDialogBinding(inflater);
  }
}
