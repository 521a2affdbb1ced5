/*
 * Inflates one of the timing-dialog layouts and binds its seven children, failing at construction
 * if any is missing, so a built instance always has every field set. Subclasses only choose the
 * layout resource. The package-private constructor does the work, and the private helper does each
 * lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

/**
 * Binds a timing dialog of the flash-alerts rows. The three layouts (dialog_turn_on_calls, _sms,
 * _notification) differ only in their title; CallDialogBinding, SmsDialogBinding and
 * NotificationDialogBinding tell which row's dialog it is.
 */
public class TurnOnDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBarOffTime;

  @NonNull
  public final SeekBar seekBarOnTime;

  @NonNull
  public final SwitchCompat swTurnOnFlash;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvOffTimeCalls;

  @NonNull
  public final TextView tvOnTimeCalls;

  @NonNull
  public final TextView tvTest;

  TurnOnDialogBinding(@NonNull LayoutInflater inflater, int layout) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    View root = inflater.inflate(layout, null, false);
    // Assumes every layout passed in has a ConstraintLayout root; otherwise this throws
    // ClassCastException.
    this.rootView = (ConstraintLayout) root;
    // Lookups run in this order and the first missing ID throws, so later fields are never
    // searched.
    this.seekBarOffTime = required(root, R.id.seekBarOffTime);
    this.seekBarOnTime = required(root, R.id.seekBarOnTime);
    this.swTurnOnFlash = required(root, R.id.swTurnOnFlash);
    this.tvApply = required(root, R.id.tvApply);
    this.tvOffTimeCalls = required(root, R.id.tvOffTimeCalls);
    this.tvOnTimeCalls = required(root, R.id.tvOnTimeCalls);
    this.tvTest = required(root, R.id.tvTest);
  }

  /**
   * T is inferred from the field being assigned. An ID whose view is of another class fails with
   * ClassCastException at that assignment, not here.
   */
  private static <T extends View> T required(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
