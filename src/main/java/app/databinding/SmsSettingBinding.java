/*
 * Holds the SMS-settings screen's views for its code and adds second names for two of them, so
 * listeners shared with the other settings screens find what they look for. The caller finds the
 * views and passes each distinct one once, and the constructor then copies ivTest and
 * swTurnOnFlash into the alias fields. Unlike the notification screen, this one has a single ad
 * container and no nested ad binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_sms_setting_detail. switchSms/smsSwitch and ivIcon are the names the shared
 * listeners use for swTurnOnFlash and ivTest.
 */
public final class SmsSettingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final FrameLayout flNativeAd;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivBgSettings;
  @NonNull public final ImageView ivCursor;
  @NonNull public final ImageView ivSpeed;
  @NonNull public final ImageView ivTest;
  /**
   * Not a separate view: it is assigned from ivTest in the constructor.
   */
  @NonNull public final ImageView ivIcon;
  @NonNull public final SeekBar seekBarOffTime;
  @NonNull public final SeekBar seekBarOnTime;
  @NonNull public final SwitchCompat swTurnOnFlash;
  /**
   * switchSms and smsSwitch both refer to swTurnOnFlash, so all three names read and change one
   * switch's state.
   */
  @NonNull public final SwitchCompat switchSms;
  @NonNull public final SwitchCompat smsSwitch;
  @NonNull public final TextView tvApply;
  @NonNull public final TextView tvOffTimeCalls;
  @NonNull public final TextView tvOnTimeCalls;
  @NonNull public final TextView tvTest;
  @NonNull public final TextView tvTitle;

  /**
   * Takes fifteen parameters and none for the aliases. Replacing the ivTest or swTurnOnFlash
   * argument also replaces what ivIcon, switchSms and smsSwitch point to.
   */
  public SmsSettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNativeAd,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgSettings, @NonNull ImageView ivCursor,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivTest, @NonNull SeekBar seekBarOffTime,
      @NonNull SeekBar seekBarOnTime, @NonNull SwitchCompat swTurnOnFlash,
      @NonNull TextView tvApply, @NonNull TextView tvOffTimeCalls,
      @NonNull TextView tvOnTimeCalls, @NonNull TextView tvTest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNativeAd = flNativeAd;
    this.ivBack = ivBack;
    this.ivBgSettings = ivBgSettings;
    this.ivCursor = ivCursor;
    this.ivSpeed = ivSpeed;
    this.ivTest = ivTest;
    this.ivIcon = ivTest;
    this.seekBarOffTime = seekBarOffTime;
    this.seekBarOnTime = seekBarOnTime;
    this.swTurnOnFlash = swTurnOnFlash;
    this.switchSms = swTurnOnFlash;
    this.smsSwitch = swTurnOnFlash;
    this.tvApply = tvApply;
    this.tvOffTimeCalls = tvOffTimeCalls;
    this.tvOnTimeCalls = tvOnTimeCalls;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
