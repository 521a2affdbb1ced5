/*
 * Gives the notification-settings screen's code every view it drives. Several fields are second
 * names for one view, so listeners shared with other screens find the names they expect. The
 * constructor takes each distinct view once and copies three of them into the extra fields.
 * Nothing is looked up here, so the caller must already have found every view. The two ad slots
 * each have a FrameLayout container and a nested NativeAdBinding2.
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

import nativead.NativeAdBinding2;

/**
 * Binding of activity_setting_detail (the notification screen). swNotification/switchNotification,
 * tvAction and ivBackground are the names the shared listeners use for swTurnOnFlash, tvTest and
 * ivTest.
 */
public final class NotificationSettingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final FrameLayout flNativeBot;
  @NonNull public final FrameLayout flNativeTop;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivBgSettings;
  @NonNull public final ImageView ivCursor;
  @NonNull public final ImageView ivSpeed;
  @NonNull public final ImageView ivTest;
  /**
   * Not a separate view: the constructor stores ivTest here.
   */
  @NonNull public final ImageView ivBackground;
  @NonNull public final NativeAdBinding2 nativeAdBot;
  @NonNull public final NativeAdBinding2 nativeAdTop;
  @NonNull public final SeekBar seekBarOffTime;
  @NonNull public final SeekBar seekBarOnTime;
  @NonNull public final SwitchCompat swTurnOnFlash;
  /**
   * swNotification and switchNotification both hold swTurnOnFlash, so a check change made through
   * any of the three names changes the same view's state.
   */
  @NonNull public final SwitchCompat swNotification;
  @NonNull public final SwitchCompat switchNotification;
  @NonNull public final TextView tvApply;
  @NonNull public final TextView tvOffTimeCalls;
  @NonNull public final TextView tvOnTimeCalls;
  @NonNull public final TextView tvTest;
  /**
   * Holds the same TextView as tvTest.
   */
  @NonNull public final TextView tvAction;
  @NonNull public final TextView tvTitle;

  /**
   * The constructor has no parameters for the alias fields; they are filled from ivTest,
   * swTurnOnFlash and tvTest. Passing a different view for one of those therefore moves its
   * aliases with it.
   */
  public NotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeBot, @NonNull FrameLayout flNativeTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgSettings, @NonNull ImageView ivCursor,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivTest, @NonNull NativeAdBinding2 nativeAdBot,
      @NonNull NativeAdBinding2 nativeAdTop, @NonNull SeekBar seekBarOffTime,
      @NonNull SeekBar seekBarOnTime, @NonNull SwitchCompat swTurnOnFlash,
      @NonNull TextView tvApply, @NonNull TextView tvOffTimeCalls,
      @NonNull TextView tvOnTimeCalls, @NonNull TextView tvTest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNativeBot = flNativeBot;
    this.flNativeTop = flNativeTop;
    this.ivBack = ivBack;
    this.ivBgSettings = ivBgSettings;
    this.ivCursor = ivCursor;
    this.ivSpeed = ivSpeed;
    this.ivTest = ivTest;
    this.ivBackground = ivTest;
    this.nativeAdBot = nativeAdBot;
    this.nativeAdTop = nativeAdTop;
    this.seekBarOffTime = seekBarOffTime;
    this.seekBarOnTime = seekBarOnTime;
    this.swTurnOnFlash = swTurnOnFlash;
    this.swNotification = swTurnOnFlash;
    this.switchNotification = swTurnOnFlash;
    this.tvApply = tvApply;
    this.tvOffTimeCalls = tvOffTimeCalls;
    this.tvOnTimeCalls = tvOnTimeCalls;
    this.tvTest = tvTest;
    this.tvAction = tvTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
