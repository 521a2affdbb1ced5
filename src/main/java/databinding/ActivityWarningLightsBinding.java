/*
 * Holds the warning lights screen's back icon, top and bottom images and title, stored as given
 * with no lookup.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_warning_lights.
 */
public final class ActivityWarningLightsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivBack, ivBottom and ivTop are all ImageView. Their order must match the caller's, or the
   * images land in the wrong fields without any error.
   */
  public ActivityWarningLightsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBottom, @NonNull ImageView ivTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as View; read rootView directly when a ConstraintLayout is needed.
    return rootView;
  }
}
