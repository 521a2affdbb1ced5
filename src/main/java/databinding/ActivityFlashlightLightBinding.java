/*
 * Holds the flashlight light screen's views, found by id in a freshly inflated layout. inflate
 * builds the tree detached from any parent and then looks up each required child in turn. The
 * first child that is absent stops the search, and its id is turned into a resource name for the
 * exception. A mismatch between layout and binding therefore fails at inflation, not later as a
 * null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

/**
 * Binds activity_flashlight_light: background, the "activated" button, the test-flash image and
 * the back icon.
 */
public final class ActivityFlashlightLightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivActivatedOn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgHome;

  @NonNull
  public final ImageView ivTestFlash;

  public ActivityFlashlightLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivActivatedOn, @NonNull ImageView ivBack, @NonNull ImageView ivBgHome,
      @NonNull ImageView ivTestFlash) {
    this.rootView = rootView;
    this.ivActivatedOn = ivActivatedOn;
    this.ivBack = ivBack;
    this.ivBgHome = ivBgHome;
    this.ivTestFlash = ivTestFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashlightLightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the returned root is not in any hierarchy; the caller
    // must attach it itself.
    View rootView = inflater.inflate(R.layout.activity_flashlight_light, null, false);
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivActivatedOn;
      ImageView ivActivatedOn = ViewBindings.findChildViewById(rootView, id);
      if (ivActivatedOn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgHome;
      ImageView ivBgHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHome == null) {
        break missingId;
      }

      id = R.id.ivTestFlash;
      ImageView ivTestFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivTestFlash == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFlashlightLightBinding((ConstraintLayout) rootView, ivActivatedOn, ivBack,
          ivBgHome, ivTestFlash);
    }
    // Reached only through a break. For example, if ivBack is missing, id still holds R.id.ivBack
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
