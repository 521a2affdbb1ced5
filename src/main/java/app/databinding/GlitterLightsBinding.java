/*
 * Collects the glitter-lights screen's back icon, colour list and two text views so the screen's
 * code can reach them without lookups. All of them are final and set by the one constructor, and
 * getRoot exposes the root as a plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_glitter_lights.
 */
public final class GlitterLightsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is a RecyclerView, so the colours come from whatever adapter the screen sets on it.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvTitle;

  public GlitterLightsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack, @NonNull RecyclerView rvColors, @NonNull TextView tvColor, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.rvColors = rvColors;
    this.tvColor = tvColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
