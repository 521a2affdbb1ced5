package app.adbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the language screen's ad slot (nativeAdsLanguage, a layout_native_ad_slot include).
 */
public final class NativeAdsLanguageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  public NativeAdsLanguageBinding(@NonNull FrameLayout rootView,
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
