/*
 * Binds a permission request dialog whose root is a LinearLayoutCompat. inflate builds the layout
 * with no parent and requires the OK text view. If that view is absent, it throws a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvOk;

  public PermissionDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must place the returned root.
    View rootView = inflater.inflate(R.layout.dialog_request_permission, null, false);
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new PermissionDialogBinding((LinearLayoutCompat) rootView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
