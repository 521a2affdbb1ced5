/*
 * Unlike an inflated binding, it only stores the views it is given and never checks ids, so the
 * caller must pass the right views in the constructor's order. All views are kept by reference.
 * getRoot returns the ConstraintLayout passed first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adbinding.NativeAdsLanguageBinding;

/**
 * Binds activity_language: ad frame, loading overlay, top bar, back and confirm icons, the ad slot
 * and the list. LanguageActivity looks the views up itself and hands them in.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flLoadingLanguage;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgLanguage;

  @NonNull
  public final ImageView ivSelected;

  /**
   * A binding rather than a bare view, so its container is reached as
   * nativeAdsLanguage.nativeAdContainer.
   */
  @NonNull
  public final NativeAdsLanguageBinding nativeAdsLanguage;

  @NonNull
  public final RecyclerView rcvLanguage;

  /**
   * Three FrameLayout and three ImageView parameters sit side by side, so two swapped arguments of
   * the same type still compile; the order is the only guard.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flLoadingLanguage, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgLanguage, @NonNull ImageView ivSelected,
      @NonNull NativeAdsLanguageBinding nativeAdsLanguage, @NonNull RecyclerView rcvLanguage) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flLoadingLanguage = flLoadingLanguage;
    this.frameLayout2 = frameLayout2;
    this.ivBack = ivBack;
    this.ivBgLanguage = ivBgLanguage;
    this.ivSelected = ivSelected;
    this.nativeAdsLanguage = nativeAdsLanguage;
    this.rcvLanguage = rcvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout rather than View, so callers need no cast.
    return rootView;
  }
}
