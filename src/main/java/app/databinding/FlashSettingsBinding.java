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
 * Holds the views of the flash settings screen. No inflate method exists here, so instances come
 * only from the public constructor.
 */
public class FlashSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainerAds;

  @NonNull
  public final SeekBar brightnessSeekBar;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final ImageView ivIconFour;

  @NonNull
  public final ImageView ivIconFive;

  @NonNull
  public final NativeAdBinding2 primaryColorPicker;

  @NonNull
  public final NativeAdBinding2 secondaryColorPicker;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final SwitchCompat switchEnable;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvColorInfo;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSwitchTitle;

  /** The test button's text (tvSpeed) under the name the test listener uses. */
  @NonNull
  public final TextView tvValueTwo;

  /** switchEnable under the name the apply listener uses. */
  @NonNull
  public final SwitchCompat enableSwitch;

  /**
   * Parameter order differs from the field order above: the seek bars follow the color pickers,
   * and the text views are reordered. The ImageViews, SeekBars and TextViews each share a type, so
   * a swapped argument still compiles and binds the wrong view.
   */
  public FlashSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainerAds, @NonNull ImageView ivIconOne,
      @NonNull ImageView ivIconTwo, @NonNull ImageView ivIconThree, @NonNull ImageView ivIconFour,
      @NonNull ImageView ivIconFive, @NonNull NativeAdBinding2 primaryColorPicker,
      @NonNull NativeAdBinding2 secondaryColorPicker, @NonNull SeekBar brightnessSeekBar,
      @NonNull SeekBar speedSeekBar, @NonNull SwitchCompat switchEnable,
      @NonNull TextView tvSwitchTitle, @NonNull TextView tvEffect, @NonNull TextView tvBrightness,
      @NonNull TextView tvSpeed, @NonNull TextView tvColorInfo) {
    this.rootView = rootView;
    this.flContainerAds = flContainerAds;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.ivIconFive = ivIconFive;
    this.primaryColorPicker = primaryColorPicker;
    this.secondaryColorPicker = secondaryColorPicker;
    this.brightnessSeekBar = brightnessSeekBar;
    this.speedSeekBar = speedSeekBar;
    this.switchEnable = switchEnable;
    this.tvSwitchTitle = tvSwitchTitle;
    this.tvEffect = tvEffect;
    this.tvBrightness = tvBrightness;
    this.tvSpeed = tvSpeed;
    this.tvColorInfo = tvColorInfo;
    this.tvValueTwo = tvSpeed;
    this.enableSwitch = switchEnable;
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
