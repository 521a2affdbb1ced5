package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a panel whose four included sub-layouts are exposed as their own bindings, each with its
 * own root.
 */
public final class PanelGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGridLeft;

  @NonNull
  public final ImageView ivGridRight;

  @NonNull
  public final LayoutGuide1Binding layoutGrid;

  @NonNull
  public final ConstraintRootBinding layoutList;

  @NonNull
  public final LinearLayoutBinding layoutOne;

  @NonNull
  public final RootLayoutBinding layoutTwo;

  @NonNull
  public final TextView tvNoImage;

  // The guide screen's names for the same views: root, ivBack and ivGuide, the four panels and
  // tvTitle.
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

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

  /**
   * The four layout arguments have distinct binding types and cannot be swapped by mistake. The
   * two ImageViews share a type and can be.
   */
  public PanelGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGridLeft,
      @NonNull ImageView ivGridRight, @NonNull LayoutGuide1Binding layoutGrid,
      @NonNull ConstraintRootBinding layoutList, @NonNull LinearLayoutBinding layoutOne,
      @NonNull RootLayoutBinding layoutTwo, @NonNull TextView tvNoImage) {
    this.rootView = rootView;
    this.ivGridLeft = ivGridLeft;
    this.ivGridRight = ivGridRight;
    this.layoutGrid = layoutGrid;
    this.layoutList = layoutList;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.tvNoImage = tvNoImage;
    this.root = rootView;
    this.ivBack = ivGridLeft;
    this.ivGuide = ivGridRight;
    this.panelOne = layoutGrid;
    this.panelTwo = layoutList;
    this.panelThree = layoutOne;
    this.panelFour = layoutTwo;
    this.tvTitle = tvNoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
