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
 * name the same views after the layout ids.
 */
public final class ActivityCallSettingDetailBinding extends FlashSettingsBinding {
  @NonNull public final FrameLayout flNativeAdCenter;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivBgSettings;
  @NonNull public final ImageView ivCursor;
  @NonNull public final ImageView ivSpeed;
  @NonNull public final ImageView ivTest;
  @NonNull public final NativeAdBinding2 nativeAdBot;
  @NonNull public final NativeAdBinding2 nativeAdCenter;
  @NonNull public final SeekBar seekBarOffTime;
  @NonNull public final SeekBar seekBarOnTime;
  @NonNull public final SwitchCompat swTurnOnFlash;
  @NonNull public final SwitchCompat switchCallFlash;
  @NonNull public final SwitchCompat switchFlashCalls;
  @NonNull public final TextView tvApply;
  @NonNull public final TextView tvOffTimeCalls;
  @NonNull public final TextView tvOnTimeCalls;
  @NonNull public final TextView tvTest;
  @NonNull public final TextView tvTitle;

  public ActivityCallSettingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdCenter, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgSettings, @NonNull ImageView ivCursor, @NonNull ImageView ivSpeed,
      @NonNull ImageView ivTest, @NonNull NativeAdBinding2 nativeAdBot,
      @NonNull NativeAdBinding2 nativeAdCenter, @NonNull SeekBar seekBarOffTime,
      @NonNull SeekBar seekBarOnTime, @NonNull SwitchCompat swTurnOnFlash,
      @NonNull TextView tvApply, @NonNull TextView tvOffTimeCalls,
      @NonNull TextView tvOnTimeCalls, @NonNull TextView tvTest, @NonNull TextView tvTitle) {
    super(rootView, flNativeAdCenter, ivBack, ivBgSettings, ivCursor, ivSpeed, ivTest, nativeAdBot,
        nativeAdCenter, seekBarOffTime, seekBarOnTime, swTurnOnFlash, tvApply, tvOffTimeCalls,
        tvOnTimeCalls, tvTest, tvTitle);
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
    this.switchCallFlash = swTurnOnFlash;
    this.switchFlashCalls = swTurnOnFlash;
    this.tvApply = tvApply;
    this.tvOffTimeCalls = tvOffTimeCalls;
    this.tvOnTimeCalls = tvOnTimeCalls;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }
}
