/*
 * Holds a color picker layout's root and its color wheel view. There is no inflate method, so
 * instances come only from the constructor, and getRoot returns the ConstraintLayout stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valledex.flashalerts.ui.customview.ColorPickerView;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorPickerView colorWheel;

  public ColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerView colorWheel, @NonNull TextView tvColorTitle) {
    this.rootView = rootView;
    this.colorWheel = colorWheel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
