/*
 * Holds an item layout's root and its single icon; with no inflate method, callers supply both
 * views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /** ivIcon under the name the demo-call screen uses (its decline icon). */
  @NonNull
  public final ImageView ivCancel;

  /**
   * The one icon is assigned to both ivIcon and ivCancel, so a change made through either name
   * affects the same view.
   */
  public IconItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivCancel = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
