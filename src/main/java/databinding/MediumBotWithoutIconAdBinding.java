/*
 * Wraps a NativeAdView root for the medium bottom ad without icon. getRoot returns it typed as
 * NativeAdView, so callers can use it as an ad view without casting.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds ad_native_admob_medium_bot_without_icon (inflated and checked by its caller), a native-ad layout.
 */
public final class MediumBotWithoutIconAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public MediumBotWithoutIconAdBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }
}
