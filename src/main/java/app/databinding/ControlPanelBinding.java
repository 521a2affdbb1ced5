/*
 * Holds references to a control panel's root ConstraintLayout, three icons, a title, a constraint
 * Group and a pair of seek bars. No inflate method exists here, so the caller finds each view and
 * passes it to the constructor. getRoot returns the root given there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ControlPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding the
   * group hides those views together.
   */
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
   * Both seek bars share a type, so passing sbOff and sbOn swapped compiles but binds them
   * the wrong way round.
   */
  public ControlPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLight,
      @NonNull ImageView ivActivatedOff, @NonNull ImageView ivBack,
      @NonNull ImageView ivListener, @NonNull SeekBar sbOff, @NonNull SeekBar sbOn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupLight = groupLight;
    this.ivActivatedOff = ivActivatedOff;
    this.ivBack = ivBack;
    this.ivListener = ivListener;
    this.sbOff = sbOff;
    this.sbOn = sbOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
