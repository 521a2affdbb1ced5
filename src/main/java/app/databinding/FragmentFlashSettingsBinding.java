/*
 * Holds the page's views exactly as the caller passes them. The constructor takes nineteen views
 * and sets the last three fields from them, so the binding holds twenty-two references to nineteen
 * views. No lookup or type check happens here: a wrong view in a position of the same type
 * compiles and is stored silently. getRoot returns the ConstraintLayout given first.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import nativead.NativeAdBinding2;

/**
 * Binding of fragment_flash_light (the home flash-light page); FlashSettingsFragment looks the
 * views up and builds it. swVibration, seekBarOn and seekBarOff are the names the flashlight
 * launcher (app.flash.listeners.ActionClickListener tag 4) reads for the same views.
 */
public final class FragmentFlashSettingsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final FrameLayout flNativeTop;
  @NonNull public final Group groupAdjust;
  @NonNull public final Group groupTest;
  @NonNull public final ImageView ivActivatedOff;
  @NonNull public final ImageView ivActivatedOn;
  @NonNull public final ImageView ivListener;
  @NonNull public final ImageView ivMenuOption;
  @NonNull public final ImageView ivMenuSeekbar;
  @NonNull public final ImageView ivTestFlash;
  /**
   * nativeAdTop and nativeAds share a type and differ only in which slot the caller wrapped;
   * swapping them compiles.
   */
  @NonNull public final NativeAdBinding2 nativeAdTop;
  @NonNull public final NativeAdBinding2 nativeAds;
  /**
   * The two timing bars are the same objects as seekBarOff and seekBarOn further down, so a
   * listener or progress set through either name acts on one view.
   */
  @NonNull public final SeekBar seekBarOffTime;
  @NonNull public final SeekBar seekBarOnTime;
  @NonNull public final SwitchCompat switchCompatNormal;
  @NonNull public final SwitchCompat switchCompatSilent;
  @NonNull public final SwitchCompat switchCompatVibrate;
  @NonNull public final TextView tvOffTime;
  @NonNull public final TextView tvOnTime;
  /**
   * Not a constructor argument: it is the same object as switchCompatVibrate, so a change made
   * through one name is seen through the other.
   */
  @NonNull public final SwitchCompat swVibration;
  /**
   * Same SeekBar as seekBarOnTime.
   */
  @NonNull public final SeekBar seekBarOn;
  /**
   * Same SeekBar as seekBarOffTime.
   */
  @NonNull public final SeekBar seekBarOff;

  /**
   * The order of the two SeekBar and three SwitchCompat parameters matters: swapping
   * seekBarOffTime and seekBarOnTime would also swap seekBarOff and seekBarOn, so anything reading
   * seekBarOn would get the off-time bar.
   */
  public FragmentFlashSettingsBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flNativeTop, @NonNull Group groupAdjust, @NonNull Group groupTest,
      @NonNull ImageView ivActivatedOff, @NonNull ImageView ivActivatedOn,
      @NonNull ImageView ivListener, @NonNull ImageView ivMenuOption,
      @NonNull ImageView ivMenuSeekbar, @NonNull ImageView ivTestFlash,
      @NonNull NativeAdBinding2 nativeAdTop, @NonNull NativeAdBinding2 nativeAds,
      @NonNull SeekBar seekBarOffTime, @NonNull SeekBar seekBarOnTime,
      @NonNull SwitchCompat switchCompatNormal, @NonNull SwitchCompat switchCompatSilent,
      @NonNull SwitchCompat switchCompatVibrate, @NonNull TextView tvOffTime,
      @NonNull TextView tvOnTime) {
    this.root = root;
    this.flNativeTop = flNativeTop;
    this.groupAdjust = groupAdjust;
    this.groupTest = groupTest;
    this.ivActivatedOff = ivActivatedOff;
    this.ivActivatedOn = ivActivatedOn;
    this.ivListener = ivListener;
    this.ivMenuOption = ivMenuOption;
    this.ivMenuSeekbar = ivMenuSeekbar;
    this.ivTestFlash = ivTestFlash;
    this.nativeAdTop = nativeAdTop;
    this.nativeAds = nativeAds;
    this.seekBarOffTime = seekBarOffTime;
    this.seekBarOnTime = seekBarOnTime;
    this.switchCompatNormal = switchCompatNormal;
    this.switchCompatSilent = switchCompatSilent;
    this.switchCompatVibrate = switchCompatVibrate;
    this.tvOffTime = tvOffTime;
    this.tvOnTime = tvOnTime;
    // The aliases are set last and from the same arguments, so each always points at its named
    // twin.
    this.swVibration = switchCompatVibrate;
    this.seekBarOn = seekBarOnTime;
    this.seekBarOff = seekBarOffTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than View, so callers need no cast.
    return root;
  }
}
