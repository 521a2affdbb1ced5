/*
 * Holds the screen-light tab's three views for the code that fills them. Each field is set once in
 * the constructor and stays final afterwards, and getRoot returns the root ConstraintLayout as a
 * plain View.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nativead.NativeAdBinding2;

/**
 * Binds fragment_screen_fragment: the native-ad slot and the list of screen lights.
 */
public final class FragmentScreenFlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeAdBinding2 nativeAd;

  @NonNull
  public final RecyclerView rvScreenFlash;

  public FragmentScreenFlashBinding(@NonNull ConstraintLayout rootView, @NonNull NativeAdBinding2 nativeAd, @NonNull RecyclerView rvScreenFlash) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.rvScreenFlash = rvScreenFlash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
