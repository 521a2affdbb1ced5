/*
 * Binds a request dialog layout and exposes four of its views under two sets of names. inflate
 * builds the layout without a parent and checks seven child ids in a fixed order. It then passes
 * the logo, the explanation text, the OK text and a plain view to the constructor. The constructor
 * stores each under its original field and, except the plain view, also under an alias. A missing
 * id makes inflate throw a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.flashalerts.R;

public final class NotificationAccessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvOk;

  /**
   * Filled from the view with id view3 and typed only as View, so it can be of any view class.
   */
  @NonNull
  public final View divider;

  /** The names the other dialog callers use for rootView, tvExplain, ivAppLogo and tvOk. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView btnAllow;

  /**
   * Each alias is set to the same object as its original: root == rootView, tvMessage ==
   * tvExplain, imgLogo == ivAppLogo and btnAllow == tvOk. Each pair is one view, not a copy.
   */
  public NotificationAccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull TextView tvExplain, @NonNull TextView tvOk,
      @NonNull View divider) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvExplain = tvExplain;
    this.tvOk = tvOk;
    this.divider = divider;
    this.root = rootView;
    this.tvMessage = tvExplain;
    this.imgLogo = ivAppLogo;
    this.btnAllow = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_request_notification_access, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      // findChildViewById casts generically, so if the view with this id is not a
      // LottieAnimationView the assignment throws ClassCastException.
      LottieAnimationView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The view found as view3 becomes the divider field.
      return new NotificationAccessDialogBinding((ConstraintLayout) rootView, ivAppLogo, tvExplain,
          tvOk, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.valledex.flashalerts:id/tvOk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
