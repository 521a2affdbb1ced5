/*
 * Wraps the general native-ad layout. inflate creates it, and only the NativeAdView root is kept,
 * typed so no cast is needed by callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valledex.flashalerts.R;

/**
 * Binds ad_native_admob, a native-ad layout whose views NativeAdHelper/NativeAdManager look up by id.
 */
public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  public NativeAdBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation (null parent, attach false): the caller must place the root in a
    // container. The cast throws if the layout's root is another type.
    View root = inflater.inflate(R.layout.ad_native_admob, null, false);
    return new NativeAdBinding((NativeAdView) root);
  }
}
