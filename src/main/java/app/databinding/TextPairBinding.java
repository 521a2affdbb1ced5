/*
 * Holds two text views, the first of which doubles as the root, so getRoot returns a TextView
 * rather than a layout; instances come only from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvSecond;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
