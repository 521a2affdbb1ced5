/*
 * Binds the auto-start request dialog layout. inflate builds the layout with no parent and checks
 * five child ids in a fixed order. Once every lookup succeeds, it passes the root and four text
 * views to the constructor. If any lookup fails, it throws a NullPointerException naming the first
 * missing id, so it never returns a partial binding. Callers holding views found some other way
 * can call the constructor directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

public final class AutoStartDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvDoNotShowAgain;

  /**
   * Stores each view as given. All four text views share a type, so swapped arguments still
   * compile but bind the wrong view.
   */
  public AutoStartDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAllow,
      @NonNull TextView tvContent, @NonNull TextView tvDeny, @NonNull TextView tvDoNotShowAgain) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvContent = tvContent;
    this.tvDeny = tvDeny;
    this.tvDoNotShowAgain = tvDoNotShowAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must place the returned root
    // itself.
    View rootView = inflater.inflate(R.layout.dialog_request_auto_start, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAllow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvAllowStart;
      TextView tvAllowStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowStart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tvDoNotShowAgain;
      TextView tvDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShowAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AutoStartDialogBinding((ConstraintLayout) rootView, tvAllow, tvContent, tvDeny,
          tvDoNotShowAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
