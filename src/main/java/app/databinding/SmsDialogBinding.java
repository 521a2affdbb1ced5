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
 * Binds the timing dialog of the sms row on the flash-alerts page (dialog_turn_on_sms).
 */
public final class SmsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBarOffTime;

  @NonNull
  public final SeekBar seekBarOnTime;

  @NonNull
  public final SwitchCompat swTurnOnFlash;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvOffTime;

  @NonNull
  public final TextView tvOffTimeSms;

  @NonNull
  public final TextView tvOnTime;

  @NonNull
  public final TextView tvOnTimeSms;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final View view2;

  private SmsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar seekBarOffTime, @NonNull SeekBar seekBarOnTime, @NonNull SwitchCompat swTurnOnFlash, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tvApply, @NonNull TextView tvOffTime, @NonNull TextView tvOffTimeSms, @NonNull TextView tvOnTime, @NonNull TextView tvOnTimeSms, @NonNull TextView tvTest, @NonNull View view2) {
    this.rootView = rootView;
    this.seekBarOffTime = seekBarOffTime;
    this.seekBarOnTime = seekBarOnTime;
    this.swTurnOnFlash = swTurnOnFlash;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvApply = tvApply;
    this.tvOffTime = tvOffTime;
    this.tvOffTimeSms = tvOffTimeSms;
    this.tvOnTime = tvOnTime;
    this.tvOnTimeSms = tvOnTimeSms;
    this.tvTest = tvTest;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_turn_on_sms, null, false);
    int id;
    missingId: {
      id = R.id.seekBarOffTime;
      SeekBar seekBarOffTime = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOffTime == null) {
        break missingId;
      }

      id = R.id.seekBarOnTime;
      SeekBar seekBarOnTime = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOnTime == null) {
        break missingId;
      }

      id = R.id.swTurnOnFlash;
      SwitchCompat swTurnOnFlash = ViewBindings.findChildViewById(rootView, id);
      if (swTurnOnFlash == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvOffTime;
      TextView tvOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTime == null) {
        break missingId;
      }

      id = R.id.tvOffTimeSms;
      TextView tvOffTimeSms = ViewBindings.findChildViewById(rootView, id);
      if (tvOffTimeSms == null) {
        break missingId;
      }

      id = R.id.tvOnTime;
      TextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
        break missingId;
      }

      id = R.id.tvOnTimeSms;
      TextView tvOnTimeSms = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeSms == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new SmsDialogBinding((ConstraintLayout) rootView, seekBarOffTime, seekBarOnTime, swTurnOnFlash, textView, textView2, tvApply, tvOffTime, tvOffTimeSms, tvOnTime, tvOnTimeSms, tvTest, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
