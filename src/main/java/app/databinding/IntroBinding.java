/*
 * Holds the intro screen's views so its code can drive the pages, the dot indicator and the ad
 * slot from one object. Every field is final and set once by the public constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import adbinding.NativeAdBinding3;

/**
 * Binds activity_intro: dots, background, ad slot, the Next button and the pager (read both as
 * pager and as viewPager). IntroActivity looks the views up itself and hands them in.
 */
public final class IntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final ImageView ivBackground;

  /**
   * This is a nested ad binding of type NativeAdBinding3, not the NativeAdBinding2 that other
   * screens use.
   */
  @NonNull
  public final NativeAdBinding3 nativeAd;

  @NonNull
  public final TextView tvNext;

  /**
   * pager and viewPager are one ViewPager2 object, both taken from vpIntro. An adapter or current
   * page set through one name is seen through the other.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ViewPager2 viewPager;

  public IntroBinding(@NonNull ConstraintLayout root, @NonNull DotsIndicator dotIndicator,
      @NonNull ImageView ivBackground, @NonNull NativeAdBinding3 nativeAd,
      @NonNull TextView tvNext, @NonNull ViewPager2 vpIntro) {
    this.root = root;
    this.dotIndicator = dotIndicator;
    this.ivBackground = ivBackground;
    this.nativeAd = nativeAd;
    this.tvNext = tvNext;
    this.pager = vpIntro;
    this.viewPager = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
