/*
 * Passes both frames straight to NativeAdBinding3 and adds no members, so its fields and getRoot
 * behave exactly as the parent's.
 */
package app.adbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import adbinding.NativeAdBinding3;

/**
 * Binds the language screen's ad slot (nativeAdsLanguage); the same slot binding as the intro's.
 */
public final class NativeAdsLanguageBinding extends NativeAdBinding3 {
  public NativeAdsLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdContainer) {
    super(rootView, nativeAdContainer);
  }
}
