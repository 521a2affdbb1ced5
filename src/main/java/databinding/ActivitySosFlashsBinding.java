/*
 * Holds the SOS flash screen's views exactly as passed to its constructor, without inflating or
 * looking anything up. It exposes the root under two field names.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_sos_flashs. The SOS timers read the root as root.
 */
public final class ActivitySosFlashsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupLight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view type from the layout fits here.
   */
  @NonNull
  public final View viewPreview;

  /** The same view as rootView. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores each argument as given. Because root is assigned from the same rootView argument, both
   * fields always hold one ConstraintLayout.
   */
  public ActivitySosFlashsBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLight, @NonNull ImageView ivBack, @NonNull ImageView ivRadio, @NonNull TextView tvPreview, @NonNull TextView tvTitle, @NonNull View viewPreview) {
    this.rootView = rootView;
    this.groupLight = groupLight;
    this.ivBack = ivBack;
    this.ivRadio = ivRadio;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
    this.viewPreview = viewPreview;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared to return View. Callers that need ConstraintLayout methods should read rootView or
    // root instead of casting.
    return rootView;
  }
}
