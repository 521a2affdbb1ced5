/*
 * Keeps the four views of the get-started screen. They are assigned once through the public
 * constructor from views the caller has already found.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_get_started: background, artwork and the Get started button.
 */
public final class GetStartedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGetStarted;

  @NonNull
  public final TextView tvGetStarted;

  public GetStartedBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBackground,
      @NonNull ImageView ivGetStarted, @NonNull TextView tvGetStarted) {
    this.root = root;
    this.ivBackground = ivBackground;
    this.ivGetStarted = ivGetStarted;
    this.tvGetStarted = tvGetStarted;
  }

  /**
   * getRoot narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
