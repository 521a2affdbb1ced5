/*
 * Inflates the update dialog's layout itself and gathers its close icon and two text buttons.
 * inflate is the only way to build one, since the constructor is private. It either returns a
 * binding holding all three views or throws, naming the first id it could not find.
 */
package com.valledex.flashalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.flashalerts.R;

/** Binds dialog_update: close, update and the "do later" button, which starts hidden. */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDoLater;

  @NonNull
  public final TextView tvUpdate;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDoLater, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDoLater = tvDoLater;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the dialog code that uses this binding must place getRoot() into
    // its window itself.
    View rootView = inflater.inflate(R.layout.dialog_update, null, false);
    int id;
    // id is set before each lookup so a break reports the failing view. ivClose is checked first,
    // then tvDoLater, then tvUpdate, and only the first gap is named.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tvDoLater;
      TextView tvDoLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoLater == null) {
        break missingId;
      }
      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }
      // ClassCastException here if the layout's root is not a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, ivClose, tvDoLater, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
