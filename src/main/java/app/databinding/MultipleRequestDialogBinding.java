/*
 * Binds a request dialog layout. inflate builds it with no parent and checks five child ids in
 * order. It then passes the root and the close and OK text views to the constructor. If any
 * checked view is absent, it throws a NullPointerException naming the first missing id, so a
 * binding is never returned half built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

public final class MultipleRequestDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  /**
   * tvClose and tvOk are both TextViews, so passing them swapped compiles but binds each to the
   * other's view.
   */
  public MultipleRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where the returned root is
    // shown.
    View rootView = inflater.inflate(R.layout.dialog_request_multiple, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The guideline is checked first, so a layout lacking it reports the guideline id even when
      // text views are also missing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new MultipleRequestDialogBinding((ConstraintLayout) rootView, tvClose, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
