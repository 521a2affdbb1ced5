/*
 * Binds views under an already inflated block. ActivityNewHomeBinding.inflate passes it the
 * included view, so this runs inside that inflate, and a failure here aborts the outer binding
 * too. It holds two status text views and two plain views, and getRoot returns the block itself,
 * not the whole screen.
 */
package com.valledex.flashalerts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

/** Binds layout_over_layout, the post-call tip's SMS and notification rows on the home screen. */
public final class LayoutOverLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatusNotification;

  @NonNull
  public final TextView tvStatusSms;

  @NonNull
  public final View viewTurnOnNotification;

  @NonNull
  public final View viewTurnOnSms;

  private LayoutOverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStatusNotification, @NonNull TextView tvStatusSms,
      @NonNull View viewTurnOnNotification, @NonNull View viewTurnOnSms) {
    this.rootView = rootView;
    this.tvStatusNotification = tvStatusNotification;
    this.tvStatusSms = tvStatusSms;
    this.viewTurnOnNotification = viewTurnOnNotification;
    this.viewTurnOnSms = viewTurnOnSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverLayoutBinding bind(@NonNull View rootView) {
    // Lookups search only under the given view, so views with the same ids elsewhere in the parent
    // layout are never picked up.
    int id;
    // Fixed order: notification status, SMS status, then the two views. The id written last before
    // a break is the one reported.
    missingId: {
      id = R.id.tvStatusNotification;
      TextView tvStatusNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNotification == null) {
        break missingId;
      }
      id = R.id.tvStatusSms;
      TextView tvStatusSms = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSms == null) {
        break missingId;
      }
      id = R.id.viewTurnOnNotification;
      View viewTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewTurnOnNotification == null) {
        break missingId;
      }
      id = R.id.viewTurnOnSms;
      View viewTurnOnSms = ViewBindings.findChildViewById(rootView, id);
      if (viewTurnOnSms == null) {
        break missingId;
      }
      // The block's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutOverLayoutBinding((ConstraintLayout) rootView, tvStatusNotification,
          tvStatusSms, viewTurnOnNotification, viewTurnOnSms);
    }
    // The message carries the package-qualified name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
