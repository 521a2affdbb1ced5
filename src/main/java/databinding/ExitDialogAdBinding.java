/*
 * Wraps the exit dialog's native-ad card. Only the CardView root is kept, so any child view must
 * be looked up from that root.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.cardview.widget.CardView;

/**
 * Binds ad_native_exit_dialog_admob (inflated and checked by its caller), a native-ad layout.
 */
public final class ExitDialogAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ExitDialogAdBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
