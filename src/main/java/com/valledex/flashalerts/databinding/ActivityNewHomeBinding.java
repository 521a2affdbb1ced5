/*
 * Inflates the home layout and collects its views into one object. inflate builds the detached
 * view tree, finds each required child by id, and binds the nested block through
 * LayoutOverLayoutBinding. Only then does it call the private constructor, which also passes the
 * pager and the tip group up to HomeBinding. Any missing view stops the whole build with an
 * exception naming its id, so a binding never exists with a null field.
 */
package com.valledex.flashalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomeBinding;

import com.valledex.flashalerts.R;

/** Binds activity_new_home, the home screen with its four-page pager and the post-call tip. */
public final class ActivityNewHomeBinding extends HomeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivBackgroundNav;

  @NonNull
  public final ImageView ivBgHome;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSettings;

  /**
   * A nested binding rather than a plain View. Its own children are checked by
   * LayoutOverLayoutBinding.bind while inflate runs, so this field always holds a complete
   * binding.
   */
  @NonNull
  public final LayoutOverLayoutBinding layoutOverLayout;

  @NonNull
  public final View rbvTipHome;

  @NonNull
  public final TextView tvFlashNav;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvScreenFlash;

  @NonNull
  public final TextView tvTextFlashNav;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpHome;

  private ActivityNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTip,
      @NonNull ImageView ivBackgroundNav, @NonNull ImageView ivBgHome,
      @NonNull ImageView ivPremium, @NonNull ImageView ivSettings,
      @NonNull LayoutOverLayoutBinding layoutOverLayout, @NonNull View rbvTipHome,
      @NonNull TextView tvFlashNav, @NonNull TextView tvHome, @NonNull TextView tvScreenFlash,
      @NonNull TextView tvTextFlashNav, @NonNull TextView tvTitle, @NonNull ViewPager2 vpHome) {
    // The superclass gets the same vpHome and groupTip instances that are stored below, so both
    // levels work on one pager and one group.
    super(vpHome, groupTip);
    this.rootView = rootView;
    this.groupTip = groupTip;
    this.ivBackgroundNav = ivBackgroundNav;
    this.ivBgHome = ivBgHome;
    this.ivPremium = ivPremium;
    this.ivSettings = ivSettings;
    this.layoutOverLayout = layoutOverLayout;
    this.rbvTipHome = rbvTipHome;
    this.tvFlashNav = tvFlashNav;
    this.tvHome = tvHome;
    this.tvScreenFlash = tvScreenFlash;
    this.tvTextFlashNav = tvTextFlashNav;
    this.tvTitle = tvTitle;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree detached, and the root's own layout_
    // attributes are not turned into LayoutParams here. The caller attaches it, for example
    // through setContentView(getRoot()).
    View rootView = inflater.inflate(R.layout.activity_new_home, null, false);
    int id;
    // Each step writes id before searching, so when a lookup fails the break leaves id holding
    // exactly the failing id. Checks run in this fixed order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.groupTip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }
      id = R.id.ivBackgroundNav;
      ImageView ivBackgroundNav = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundNav == null) {
        break missingId;
      }
      id = R.id.ivBgHome;
      ImageView ivBgHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHome == null) {
        break missingId;
      }
      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }
      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }
      id = R.id.layoutOverLayout;
      View layoutOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverLayout == null) {
        break missingId;
      }
      // Runs before rbvTipHome is checked. If the included block lacks one of its own children,
      // the exception thrown inside bind names that inner id, and the lookups after this point
      // never run.
      LayoutOverLayoutBinding layoutOverLayoutBinding = LayoutOverLayoutBinding.bind(layoutOverLayout);
      id = R.id.rbvTipHome;
      View rbvTipHome = ViewBindings.findChildViewById(rootView, id);
      if (rbvTipHome == null) {
        break missingId;
      }
      id = R.id.tvFlashNav;
      TextView tvFlashNav = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashNav == null) {
        break missingId;
      }
      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }
      id = R.id.tvScreenFlash;
      TextView tvScreenFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenFlash == null) {
        break missingId;
      }
      id = R.id.tvTextFlashNav;
      TextView tvTextFlashNav = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFlashNav == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.vpHome;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-id message.
      return new ActivityNewHomeBinding((ConstraintLayout) rootView, groupTip, ivBackgroundNav,
          ivBgHome, ivPremium, ivSettings, layoutOverLayoutBinding, rbvTipHome, tvFlashNav, tvHome,
          tvScreenFlash, tvTextFlashNav, tvTitle, vpHome);
    }
    // getResourceName turns the raw int into its package-qualified "package:type/entry" name, so a
    // missing tvTitle is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
