/*
 * Wraps an already inflated exit dialog view. bind finds the exit text by id and pairs it with the
 * root, or throws if the text is absent, so no binding is built half-filled.
 */
package com.valledex.flashalerts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

/** Binds dialog_exit: the exit button and the native-ad slot the dialog's root holds. */
public final class DialogExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExit;

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the failing id is already known here
    // and becomes its resource name for the message.
    int id = R.id.tvExit;
    TextView tvExit = ViewBindings.findChildViewById(rootView, id);
    if (tvExit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Assumes the passed root is a ConstraintLayout; any other type throws ClassCastException.
    return new DialogExitBinding((ConstraintLayout) rootView, tvExit);
  }
}
