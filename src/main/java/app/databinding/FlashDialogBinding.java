/*
 * Passes its root straight to HomeDialogBinding and adds no members, so it behaves exactly as its
 * parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding type named by app.flash.listeners.ActionClickListener's tag 2, which only casts to it;
 * no screen builds one.
 */
public final class FlashDialogBinding extends HomeDialogBinding {
  public FlashDialogBinding(@NonNull View rootView) {
    super(rootView);
  }
}
