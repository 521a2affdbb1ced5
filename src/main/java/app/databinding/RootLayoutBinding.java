package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a layout with a ConstraintLayout root and no bound children, so only the root is
 * reachable.
 */
public final class RootLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The same view as rootView, under the name the guide screen reads. */
  @NonNull
  public final ConstraintLayout root;

  public RootLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
