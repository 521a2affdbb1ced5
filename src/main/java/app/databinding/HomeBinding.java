/*
 * Abstract, so getRoot from ViewBinding is left to the subclass. This type only fixes the two
 * views the home listeners touch, which lets them work against it without knowing the full layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The home screen's binding as the app.home listeners see it. The
 * com.valledex.flashalerts.databinding.ActivityNewHomeBinding extends it: viewPager is its vpHome,
 * and finishByCallView is its groupTip, the post-call tip.
 */
public abstract class HomeBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View finishByCallView;

  protected HomeBinding(@NonNull ViewPager2 viewPager, @NonNull View tip) {
    this.viewPager = viewPager;
    this.finishByCallView = tip;
  }
}
