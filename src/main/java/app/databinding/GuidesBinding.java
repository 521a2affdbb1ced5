/*
 * Keeps the guides screen's views together for its code. The caller finds them and passes them in,
 * and each field stays bound to that one view for the binding's whole life.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_guides: back icon, background and the five guide entries.
 */
public final class GuidesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  /**
   * tvGuide1 to tvGuide5 map to constructor arguments by position. All five are TextViews, so a
   * swapped argument still compiles and only shows up as the wrong text.
   */
  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvGuide3;

  @NonNull
  public final TextView tvGuide4;

  @NonNull
  public final TextView tvGuide5;

  public GuidesBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivGuide, @NonNull TextView tvGuide1, @NonNull TextView tvGuide2,
      @NonNull TextView tvGuide3, @NonNull TextView tvGuide4, @NonNull TextView tvGuide5) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuide4 = tvGuide4;
    this.tvGuide5 = tvGuide5;
  }

  /**
   * Covariant return, so callers get the ConstraintLayout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
