package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a control panel layout. The Group ties the visibility of the views it references together
 * rather than holding children.
 */
public final class ControlPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVolumeLeft;

  @NonNull
  public final ImageView ivVolumeRight;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView tvPercentage;

  /** The custom lights screen reads the views under its layout's ids; each is one of the above. */
  @NonNull
  public final Group groupLight;

  @NonNull
  public final ImageView ivActivatedOff;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListener;

  @NonNull
  public final SeekBar sbOff;

  @NonNull
  public final SeekBar sbOn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both seek bars share a type, so passing seekBar1 and seekBar2 swapped compiles but binds them
   * the wrong way round.
   */
  public ControlPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVolumeLeft,
      @NonNull ImageView ivVolumeRight, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.group = group;
    this.ivPreview = ivPreview;
    this.ivVolumeLeft = ivVolumeLeft;
    this.ivVolumeRight = ivVolumeRight;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvPercentage = tvPercentage;
    this.groupLight = group;
    this.ivActivatedOff = ivPreview;
    this.ivBack = ivVolumeLeft;
    this.ivListener = ivVolumeRight;
    this.sbOff = seekBar1;
    this.sbOn = seekBar2;
    this.tvTitle = tvPercentage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
