/*
 * Keeps the views of one card in the screen-light list so the card's code can set its background,
 * icon and name without searching the view tree each time. getRoot returns the card's root as a
 * plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one card of the screen-light menu.
 */
public final class ItemScreenFlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public ItemScreenFlashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
