/*
 * Holds guide panel 1's root and its image and text views for the guide screen's code. Each field
 * is final and set once from the matching constructor argument, and getRoot returns the
 * LinearLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds guide panel 1 (layoutGuide1): up to five steps, each an image and a text, and the
 * "or" line. GuideActivity looks the views up itself and hands them in.
 */
public final class LayoutGuide1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivFine;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThere;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrCase;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * All the ImageView parameters come first, then all the TextViews, each group sorted by name.
   * Neighbouring parameters share a type, so an argument passed in the wrong slot still compiles
   * and only shows up as the wrong image or text on screen.
   */
  public LayoutGuide1Binding(@NonNull LinearLayout root, @NonNull ImageView ivFine,
      @NonNull ImageView ivFour, @NonNull ImageView ivOne, @NonNull ImageView ivThere,
      @NonNull ImageView ivTwo, @NonNull TextView tvFine, @NonNull TextView tvFour,
      @NonNull TextView tvOne, @NonNull TextView tvOrCase, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.root = root;
    this.ivFine = ivFine;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThere = ivThere;
    this.ivTwo = ivTwo;
    this.tvFine = tvFine;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvOrCase = tvOrCase;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Covariant return type, so callers get the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
