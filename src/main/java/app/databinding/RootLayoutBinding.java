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

  public RootLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
