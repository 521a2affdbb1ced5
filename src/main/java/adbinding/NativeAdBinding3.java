/*
 * Pairs the slot's outer FrameLayout with the inner container an ad view goes into. The caller
 * looks both up and passes them in; nothing is checked here. getRoot returns the outer frame.
 */
package adbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a screen's ad slot (a layout_native_ad_slot include): the intro screen's nativeAd, and
 * the language screen's nativeAdsLanguage through app.adbinding.NativeAdsLanguageBinding.
 */
public class NativeAdBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  public NativeAdBinding3(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
