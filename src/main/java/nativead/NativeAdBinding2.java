/*
 * Binds the native-ad slot layout. bind looks up the ad container and the shimmer placeholder
 * under the given root, then wraps both together with the root. The caller keeps the result so it
 * can toggle the placeholder and add the loaded ad view into the container.
 */
package nativead;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.flashalerts.R;

/**
 * Binds a screen's native-ad slot (layout_native_ad_slot): the shimmer placeholder shown while an
 * ad loads and the container the loaded ad goes into.
 */
public final class NativeAdBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Private, so an instance only ever comes from bind after both children were found.
   */
  private NativeAdBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout nativeAdContainer,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to FrameLayout without a check, so it must be one. Each required child is
   * looked up in turn, and the first missing one ends the method with an exception.
   */
  @NonNull
  public static NativeAdBinding2 bind(@NonNull View rootView) {
    int id = R.id.native_ad_container;
    FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
    if (nativeAdContainer != null) {
      // id is reassigned before each lookup so that, on failure, it still holds the id of the view
      // that was actually missing.
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer != null) {
        return new NativeAdBinding2((FrameLayout) rootView, nativeAdContainer, shimmerContainer);
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
