/*
 * Holds a root ConstraintLayout and four image views arranged as a grid; instances come only from
 * the constructor, which stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  /**
   * Parameters run four, one, three, two rather than in numeric order. All are ImageViews, so a
   * swapped argument compiles but binds the wrong image.
   */
  public ImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
