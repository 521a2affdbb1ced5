/*
 * Holds the guide screen's root, back and guide icons, a title and four nested panel bindings,
 * each of a different binding type. No inflate exists here, so the caller builds the nested
 * bindings first and passes them in. root is set to the same view as rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PanelGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Each nested binding keeps its own root; reach a panel's views through its binding, for example
   * panelTwo.root.
   */
  @NonNull
  public final LayoutGuide1Binding panelOne;

  @NonNull
  public final ConstraintRootBinding panelTwo;

  @NonNull
  public final LinearLayoutBinding panelThree;

  @NonNull
  public final RootLayoutBinding panelFour;

  @NonNull
  public final TextView tvTitle;

  /** The same view as rootView, under the name the guide screen reads. */
  @NonNull
  public final ConstraintLayout root;

  public PanelGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGuide, @NonNull LayoutGuide1Binding panelOne,
      @NonNull ConstraintRootBinding panelTwo, @NonNull LinearLayoutBinding panelThree,
      @NonNull RootLayoutBinding panelFour, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.tvTitle = tvTitle;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
