/*
 * Plain holder for the permission screen's views. The constructor only stores the references it is
 * given and performs no lookup or null check, so each argument must already be the matching view
 * from the inflated layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_permission: background and top image, the camera and phone-state switches and the
 * two buttons. PermissionActivity looks the views up itself and hands them in.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SwitchCompat swCamera;

  @NonNull
  public final SwitchCompat swManagerCall;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGrantLater;

  /**
   * Takes the views in field order. swCamera and swManagerCall share a type, as do tvContinue and
   * tvGrantLater, so swapped arguments compile without complaint and bind the wrong controls.
   */
  public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivImage, @NonNull SwitchCompat swCamera,
      @NonNull SwitchCompat swManagerCall, @NonNull TextView tvContinue,
      @NonNull TextView tvGrantLater) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.swCamera = swCamera;
    this.swManagerCall = swManagerCall;
    this.tvContinue = tvContinue;
    this.tvGrantLater = tvGrantLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, narrowing ViewBinding's View return type
    // so callers need no cast.
    return rootView;
  }
}
