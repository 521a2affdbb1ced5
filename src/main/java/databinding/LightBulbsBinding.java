/*
 * Holds the light bulbs screen's views, which are passed in already found. The root field is named
 * root here, unlike the rootView of most sibling bindings.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_light_bulbs.
 */
public final class LightBulbsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final SeekBar sbFlashLight;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order: root, back icon, background, colour list, seek bar, then three TextViews (tvColor,
   * tvFlashLight, tvTitle). The compiler cannot check the order of those three against each other.
   */
  public LightBulbsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull RecyclerView rvColors, @NonNull SeekBar sbFlashLight, @NonNull TextView tvColor, @NonNull TextView tvFlashLight, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.rvColors = rvColors;
    this.sbFlashLight = sbFlashLight;
    this.tvColor = tvColor;
    this.tvFlashLight = tvFlashLight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns View, not ConstraintLayout; read the root field for the typed layout.
    return root;
  }
}
