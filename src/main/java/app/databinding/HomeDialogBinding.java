/*
 * Wraps one View and returns it unchanged from getRoot. It performs no child lookups, so it cannot
 * fail on a missing ID, and rootView is exactly what the caller passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding type named by app.home.ActionClickListener's tag 2, which only casts to it; no screen
 * builds one. FlashDialogBinding is the same type for app.flash.listeners.ActionClickListener.
 */
public class HomeDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public HomeDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
