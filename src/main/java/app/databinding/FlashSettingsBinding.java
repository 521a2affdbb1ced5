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
 * Holds the views of the call flash settings screen. No inflate method exists here, so instances
 * come only from the public constructor.
 */
public class FlashSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdCenter;

  @NonNull
  public final SeekBar seekBarOffTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgSettings;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final NativeAdBinding2 nativeAdBot;

  @NonNull
  public final NativeAdBinding2 nativeAdCenter;

  @NonNull
  public final SeekBar seekBarOnTime;

  @NonNull
  public final SwitchCompat swTurnOnFlash;

  @NonNull
  public final TextView tvOnTimeCalls;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOffTimeCalls;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvApply;

  /** swTurnOnFlash under the name the apply listener uses. */
  @NonNull
  public final SwitchCompat enableSwitch;

  /**
   * Parameter order differs from the field order above: the seek bars follow the native ads,
   * and the text views are reordered. The ImageViews, SeekBars and TextViews each share a type, so
   * a swapped argument still compiles and binds the wrong view.
   */
  public FlashSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdCenter, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgSettings, @NonNull ImageView ivCursor, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivTest, @NonNull NativeAdBinding2 nativeAdBot,
      @NonNull NativeAdBinding2 nativeAdCenter, @NonNull SeekBar seekBarOffTime,
      @NonNull SeekBar seekBarOnTime, @NonNull SwitchCompat swTurnOnFlash,
      @NonNull TextView tvApply, @NonNull TextView tvOffTimeCalls, @NonNull TextView tvOnTimeCalls,
      @NonNull TextView tvTest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flNativeAdCenter = flNativeAdCenter;
    this.ivBack = ivBack;
    this.ivBgSettings = ivBgSettings;
    this.ivCursor = ivCursor;
    this.ivSpeed = ivSpeed;
    this.ivTest = ivTest;
    this.nativeAdBot = nativeAdBot;
    this.nativeAdCenter = nativeAdCenter;
    this.seekBarOffTime = seekBarOffTime;
    this.seekBarOnTime = seekBarOnTime;
    this.swTurnOnFlash = swTurnOnFlash;
    this.tvApply = tvApply;
    this.tvOffTimeCalls = tvOffTimeCalls;
    this.tvOnTimeCalls = tvOnTimeCalls;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.enableSwitch = swTurnOnFlash;
  }

  /**
   * Always returns the root passed to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
