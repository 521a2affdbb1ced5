/*
 * Wraps the intro screen's native-ad layout, whose root is a NativeAdView. inflate creates it, and
 * the binding keeps only that root, typed so it needs no cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valledex.flashalerts.R;

/**
 * Binds ad_native_admob_intro, a native-ad layout whose views NativeAdHelper/NativeAdManager look up by id.
 */
public final class IntroAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView root;

  public IntroAdBinding(@NonNull NativeAdView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static IntroAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached (null parent, no attach), so the caller must add the root to a container.
    // The cast below fails if the layout's root is not a NativeAdView.
    View root = inflater.inflate(R.layout.ad_native_admob_intro, null, false);
    return new IntroAdBinding((NativeAdView) root);
  }
}
