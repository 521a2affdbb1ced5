package adbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the intro screen's ad slot (nativeAd, a layout_native_ad_slot include).
 */
public final class NativeAdBinding3 implements ViewBinding {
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
