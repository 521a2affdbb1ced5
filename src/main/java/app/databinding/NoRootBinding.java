/*
 * A view binding with no views; getRoot always returns null.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class NoRootBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
