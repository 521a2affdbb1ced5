/*
 * Holds the text flashlight screen's views as handed to its constructor. Nothing is inflated or
 * checked here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lb.auto_fit_textview.AutoResizeTextView;

/**
 * Binds activity_text_flashlight (tvBack and tvBackground are images).
 */
public final class ActivityTextFlashlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stvPreviewMove;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ImageView tvBackground;

  /**
   * Typed as the library's AutoResizeTextView rather than a plain TextView, so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final AutoResizeTextView tvText;

  /**
   * Arguments follow field order. tvBack and tvBackground are both ImageView, so swapping them
   * compiles and binds the wrong images.
   */
  public ActivityTextFlashlightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stvPreviewMove, @NonNull ImageView tvBack, @NonNull ImageView tvBackground, @NonNull AutoResizeTextView tvText) {
    this.rootView = rootView;
    this.stvPreviewMove = stvPreviewMove;
    this.tvBack = tvBack;
    this.tvBackground = tvBackground;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
