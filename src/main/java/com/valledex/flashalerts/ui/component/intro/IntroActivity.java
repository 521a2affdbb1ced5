/*
 * Shows a three-page intro: a lazily built view binding inflates the intro layout and checks its
 * required views, including a container nested inside the native ad view. onCreate colours the
 * status bar, records in shared preferences that the intro was shown, and loads the background. It
 * then fills the pager with three image and message pairs and hooks up a page change callback, the
 * dots indicator and the Next button handler. The page callback and the button handler both
 * receive this activity and the same binding, so they act on one set of views; initViews makes
 * that binding's root the content view.
 */
package com.valledex.flashalerts.ui.component.intro;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.LocaleActivity;

import com.valledex.flashalerts.R;
import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import app.databinding.IntroBinding;

import app.home.ActionClickListener;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import dots.PagerDotsAttacher;

import adbinding.NativeAdBinding3;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import intropager.IntroPageChangeCallback;
import intropager.IntroPagerAdapter;

public final class IntroActivity extends LocaleActivity {
    /**
     * Public page position that starts at -1, outside the pager's 0-based index range.
     */
    public int currentPage = -1;

    public static final int INITIAL_INDEX = 0;
    /**
     * Built once on the first getValue call and then cached, so the three reads in onCreate and
     * the one in initViews all see the same inflated views.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final IntroBinding invoke() {
            View rootView = IntroActivity.this.getLayoutInflater().inflate(R.layout.activity_intro, null, false);
            int missingId = R.id.dotIndicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.dotIndicator);
            if (dotsIndicator != null) {
                missingId = R.id.ivBackground;
                ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackground);
                if (ivBackground != null) {
                    missingId = R.id.ivOverlay;
                    // ivOverlay, and tvAppName below, must exist for the binding to be built but
                    // are not kept in it.
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOverlay)) != null) {
                        missingId = R.id.nativeAd;
                        View nativeAdView = ViewBindings.findChildViewById(rootView, R.id.nativeAd);
                        if (nativeAdView != null) {
                            // The container is searched for inside the native ad view rather than
                            // the root, so it must be a descendant of nativeAd.
                            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(nativeAdView, R.id.native_ad_container);
                            if (adContainer != null) {
                                // nativeAdView is cast to FrameLayout, so the nativeAd element in
                                // the layout must be a FrameLayout or this throws
                                // ClassCastException.
                                NativeAdBinding3 nativeAdBinding = new NativeAdBinding3((FrameLayout) nativeAdView, adContainer);
                                missingId = R.id.tvAppName;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvAppName)) != null) {
                                    missingId = R.id.tvNext;
                                    TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNext);
                                    if (tvNext != null) {
                                        missingId = R.id.vpIntro;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vpIntro);
                                        if (viewPager2 != null) {
                                            // The root cast requires activity_intro's top element
                                            // to be a ConstraintLayout.
                                            return new IntroBinding((ConstraintLayout) rootView, dotsIndicator, ivBackground, nativeAdBinding, tvNext, viewPager2);
                                        }
                                    }
                                }
                            } else {
                                // Thrown here because missingId still holds the nativeAd id; the message
                                // names the inner container that is missing.
                                String resourceName = nativeAdView.getResources().getResourceName(R.id.native_ad_container);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
            // missingId holds the id of the first view that could not be found
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.charcoal));
        // The flag is written as soon as the screen is created, so leaving
        // the intro partway still counts as shown.
        SharedPreferences prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // remember that the intro has been shown
        Boolean data = Boolean.TRUE;
        SharedPreferences.Editor editor = prefs.edit();
        if ((Object) data instanceof String) {
            editor.putString("key_show_intro", (String) (Object) data);
        } else if ((Object) data instanceof Integer) {
            editor.putInt("key_show_intro", ((Number) (Object) data).intValue());
        } else {
            // data is Boolean.TRUE, so this is the branch that runs, storing true under
            // key_show_intro in the private app_prefs file.
            editor.putBoolean("key_show_intro", true);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onCreate does not block on storage.
        editor.apply();
        IntroBinding introBinding = (IntroBinding) this.binding.getValue();
        // Glide.with(view) scopes the load to the view's host; the drawable fills ivBackground
        // with a centre crop.
        Glide.with(introBinding.root).load(R.drawable.bg_app).centerCrop().into(introBinding.ivBackground);
        IntroBinding introBinding2 = (IntroBinding) this.binding.getValue();
        ViewPager2 viewPager2 = introBinding2.pager;
        // Images and messages are listed in the same order, tab 1 to tab 3, so entry i of each
        // list belongs to page i; adding a page means extending both lists.
        ArrayList<Integer> images = CollectionsKt.arrayListOf(Integer.valueOf(R.drawable.img_intro_tab_1), Integer.valueOf(R.drawable.img_intro_tab_2), Integer.valueOf(R.drawable.img_intro_tab_3));
        String message1 = getString(R.string.message_intro_tab_1);
        String message2 = getString(R.string.message_intro_tab_2);
        String message3 = getString(R.string.message_intro_tab_3);
        ArrayList<String> messages = CollectionsKt.arrayListOf(message1, message2, message3);
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(images, messages);
        viewPager2.setAdapter(introPagerAdapter);
        // adds the callback straight to the pager's list of page change callbacks
        introBinding2.pager.registerOnPageChangeCallback(new IntroPageChangeCallback(this, introBinding2));
        DotsIndicator dotsIndicator = introBinding2.dotIndicator;
        // Runs after setAdapter, so the pager already holds its three pages when the dots
        // indicator is attached.
        new PagerDotsAttacher().attach(dotsIndicator, introBinding2.pager);
        IntroBinding introBinding3 = (IntroBinding) this.binding.getValue();
        // The Next handler gets this activity and the same binding the page callback holds; 8 is
        // passed through unchanged.
        introBinding3.tvNext.setOnClickListener(new ActionClickListener(8, this, introBinding3));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // Reading binding here inflates the layout if onCreate has not already done so; otherwise
        // the cached instance is used.
        setContentView(((IntroBinding) this.binding.getValue()).root);
    }

    @Override
    public final void onResume() {
        // Only defers to the superclass; unlike the guides screen, no native ad is requested on
        // resume.
        super.onResume();
    }

}
