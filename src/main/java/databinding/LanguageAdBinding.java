/*
 * Wraps the language screen's native-ad layout. Only its NativeAdView root is kept, typed so
 * callers can use it as an ad view without casting.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valledex.flashalerts.R;

/**
 * Binds ad_native_admob_language, a native-ad layout whose views NativeAdHelper/NativeAdManager look up by id.
 */
public final class LanguageAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public LanguageAdBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and no attach, so the caller adds the root to a container. The cast
    // fails unless the layout's root is a NativeAdView.
    View root = inflater.inflate(R.layout.ad_native_admob_language, null, false);
    return new LanguageAdBinding((NativeAdView) root);
  }
}
