/*
 * Holds the settings screen's views as public final fields, so callers reach each one directly
 * without further lookups. The constructor only stores what it is given. getRoot hands back the
 * ConstraintLayout that contains every other field, for use as the screen's content.
 */
package com.valledex.flashalerts.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.valledex.flashalerts.ui.customview.BorderImageView;

/** Binding of activity_settings; SettingsActivity looks the views up and builds it. */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupPremium;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgHome;

  @NonNull
  public final BorderImageView ivFlag;

  @NonNull
  public final SwitchCompat swAdvancedDoNotFlash;

  @NonNull
  public final SwitchCompat swAdvancedSaveBattery;

  @NonNull
  public final TextView tvGuides;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View vBatterySave;

  @NonNull
  public final View vPremium;

  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull Group groupPremium,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgHome, @NonNull BorderImageView ivFlag,
      @NonNull SwitchCompat swAdvancedDoNotFlash, @NonNull SwitchCompat swAdvancedSaveBattery,
      @NonNull TextView tvGuides, @NonNull TextView tvLanguage, @NonNull TextView tvPolicy,
      @NonNull TextView tvRateApp, @NonNull TextView tvShare, @NonNull View vBatterySave,
      @NonNull View vPremium) {
    this.root = root;
    this.groupPremium = groupPremium;
    this.ivBack = ivBack;
    this.ivBgHome = ivBgHome;
    this.ivFlag = ivFlag;
    this.swAdvancedDoNotFlash = swAdvancedDoNotFlash;
    this.swAdvancedSaveBattery = swAdvancedSaveBattery;
    this.tvGuides = tvGuides;
    this.tvLanguage = tvLanguage;
    this.tvPolicy = tvPolicy;
    this.tvRateApp = tvRateApp;
    this.tvShare = tvShare;
    this.vBatterySave = vBatterySave;
    this.vPremium = vPremium;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, so callers get one view tree no
   * matter how often they ask.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
