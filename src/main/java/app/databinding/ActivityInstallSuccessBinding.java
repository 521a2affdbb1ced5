/*
 * Inflates activity_install_success and resolves every named view once, in the private
 * constructor, so all fields are non-null once inflate returns. Each lookup goes through find,
 * which throws with the missing id's name instead of leaving a null field. The two nested ad slots
 * are wrapped by NativeAdBinding2.bind. getRoot returns the inflated ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.flashalerts.R;

import nativead.NativeAdBinding2;

/** Binding of activity_install_success. */
public final class ActivityInstallSuccessBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ImageView ivCancel;
  @NonNull public final ImageView ivImage;
  @NonNull public final ImageView ivInstallScreen;
  @NonNull public final ImageView ivNotification;
  @NonNull public final ImageView ivTurnOnNext;
  @NonNull public final LottieAnimationView lottieAnimCall;
  @NonNull public final LottieAnimationView lottieAnimNotification;
  @NonNull public final TextView tvMsg;
  @NonNull public final TextView tvMsgTop;
  @NonNull public final TextView tvTryIt;
  @NonNull public final TextView tvTurnOnNext;
  @NonNull public final View viewBottom;
  @NonNull public final Group groupNextAction;
  @NonNull public final NativeAdBinding2 nativeAdsSmall;
  @NonNull public final NativeAdBinding2 nativeAdsMedium;

  /**
   * The constructor is private, so inflate is the only way in and the root is always a freshly
   * inflated layout.
   */
  private ActivityInstallSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    ivCancel = find(rootView, R.id.ivCancel);
    ivImage = find(rootView, R.id.ivImage);
    ivInstallScreen = find(rootView, R.id.ivInstallScreen);
    ivNotification = find(rootView, R.id.ivNotification);
    ivTurnOnNext = find(rootView, R.id.ivTurnOnNext);
    lottieAnimCall = find(rootView, R.id.lottieAnimCall);
    lottieAnimNotification = find(rootView, R.id.lottieAnimNotification);
    tvMsg = find(rootView, R.id.tvMsg);
    tvMsgTop = find(rootView, R.id.tvMsgTop);
    tvTryIt = find(rootView, R.id.tvTryIt);
    tvTurnOnNext = find(rootView, R.id.tvTurnOnNext);
    viewBottom = find(rootView, R.id.viewBottom);
    groupNextAction = find(rootView, R.id.groupNextAction);
    // The small and medium slots each get their own NativeAdBinding2 over their own view; find
    // throws first if either id is absent.
    nativeAdsSmall = NativeAdBinding2.bind(find(rootView, R.id.nativeAdsSmall));
    nativeAdsMedium = NativeAdBinding2.bind(find(rootView, R.id.nativeAdsMedium));
  }

  private static <T extends View> T find(View rootView, int id) {
    // The search stays below rootView. T is inferred from the field being assigned, so a view of
    // another type fails with ClassCastException at that assignment, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full name, such as com.valledex.flashalerts:id/ivCancel, so the
      // message says which view is absent.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @NonNull
  public static ActivityInstallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not applied until the view is
    // added somewhere; the cast requires the layout's root to be a ConstraintLayout.
    return new ActivityInstallSuccessBinding(
        (ConstraintLayout) inflater.inflate(R.layout.activity_install_success, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
