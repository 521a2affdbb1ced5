/*
 * Layout binding for the call-flash settings screen that reuses the flash settings binding's
 * shape. The constructor passes all seventeen views up to FlashSettingsBinding unchanged. It then
 * exposes the on/off switch under two more field names, so code written against either binding
 * reads the same switch object.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FlashSettingsBinding;
import nativead.NativeAdBinding2;

/**
 * Binding of activity_call_setting_detail. It has the positional shape of FlashSettingsBinding, so
 * the shared test and apply listeners that take a FlashSettingsBinding get it; the fields below
 * name its swTurnOnFlash as the call screen's listeners read it.
 */
public final class ActivityCallSettingDetailBinding extends FlashSettingsBinding {
  /**
   * Same object as the inherited swTurnOnFlash, so toggling it through this name changes what the
   * superclass field sees.
   */
  @NonNull public final SwitchCompat switchCallFlash;
  /**
   * Also the same switch as swTurnOnFlash and switchCallFlash, so all three names report one
   * shared checked state.
   */
  @NonNull public final SwitchCompat switchFlashCalls;

  public ActivityCallSettingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdCenter, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgSettings, @NonNull ImageView ivCursor, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivTest, @NonNull NativeAdBinding2 nativeAdBot,
      @NonNull NativeAdBinding2 nativeAdCenter, @NonNull SeekBar seekBarOffTime,
      @NonNull SeekBar seekBarOnTime, @NonNull SwitchCompat swTurnOnFlash,
      @NonNull TextView tvApply, @NonNull TextView tvOffTimeCalls,
      @NonNull TextView tvOnTimeCalls, @NonNull TextView tvTest, @NonNull TextView tvTitle) {
    // Argument order must match FlashSettingsBinding's constructor exactly. Many parameters share
    // a type (seven image views including the ad frame's neighbours, two seek bars, five text
    // views), so a swap would still compile and silently bind the wrong view.
    super(rootView, flNativeAdCenter, ivBack, ivBgSettings, ivCursor, ivSpeed, ivTest, nativeAdBot,
        nativeAdCenter, seekBarOffTime, seekBarOnTime, swTurnOnFlash, tvApply, tvOffTimeCalls,
        tvOnTimeCalls, tvTest, tvTitle);
    this.switchCallFlash = swTurnOnFlash;
    this.switchFlashCalls = swTurnOnFlash;
  }
}
