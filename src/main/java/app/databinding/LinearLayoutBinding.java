package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a layout whose root is a LinearLayout with no bound child views.
 */
public final class LinearLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The same view as rootView, under the name the guide screen reads. */
  @NonNull
  public final LinearLayout root;

  public LinearLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
