/*
 * Inflates the launcher layout and collects its four named children, failing at once when any of
 * them is absent. inflate looks the children up one by one and keeps the current ID in a variable,
 * so the error can name exactly the view that was missing. It calls the private constructor only
 * when all four are found.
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

import com.valledex.flashalerts.R;

/**
 * Binds activity_launcher: the two logo texts, the line under them and the logo image.
 */
public final class LauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView splashText;

  /**
   * Private, so inflate is the only way to get an instance and every instance has all four views.
   */
  private LauncherBinding(@NonNull ConstraintLayout root, @NonNull TextView leftText,
      @NonNull ImageView logoImage, @NonNull TextView rightText, @NonNull TextView splashText) {
    this.root = root;
    this.leftText = leftText;
    this.logoImage = logoImage;
    this.rightText = rightText;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, this returns the layout's own root without adding
    // it to any parent.
    View rootView = inflater.inflate(R.layout.activity_launcher, null, false);
    int id = R.id.leftText;
    TextView leftText = ViewBindings.findChildViewById(rootView, id);
    if (leftText != null) {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage != null) {
        id = R.id.rightText;
        TextView rightText = ViewBindings.findChildViewById(rootView, id);
        if (rightText != null) {
          id = R.id.splashText;
          TextView splashText = ViewBindings.findChildViewById(rootView, id);
          if (splashText != null) {
            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new LauncherBinding((ConstraintLayout) rootView, leftText, logoImage, rightText,
                splashText);
          }
        }
      }
    }
    // Reached only when a lookup returned null, and id still holds that lookup's ID. For example,
    // a missing rightText names rightText in the message, and splashText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
