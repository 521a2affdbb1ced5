/*
 * Holds the car flashing screen's views: a back icon, a title and five pattern buttons, all stored
 * as given. The flashing listeners attach to those plain TextViews.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_car_flashing: the back icon, the title and the five pattern buttons.
 * CarFlashingActivity looks the views up itself and hands them in.
 */
public final class CarFlashingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFiretruck;

  @NonNull
  public final TextView tvParty;

  @NonNull
  public final TextView tvPoison;

  @NonNull
  public final TextView tvPolice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraffic;

  /**
   * Six TextView parameters come in a row, ordered alphabetically by name (firetruck, party,
   * poison, police, title, traffic). The compiler cannot catch a swap among them.
   */
  public CarFlashingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvFiretruck, @NonNull TextView tvParty, @NonNull TextView tvPoison,
      @NonNull TextView tvPolice, @NonNull TextView tvTitle, @NonNull TextView tvTraffic) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvFiretruck = tvFiretruck;
    this.tvParty = tvParty;
    this.tvPoison = tvPoison;
    this.tvPolice = tvPolice;
    this.tvTitle = tvTitle;
    this.tvTraffic = tvTraffic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so callers can treat the root as that layout without a cast.
    return rootView;
  }
}
