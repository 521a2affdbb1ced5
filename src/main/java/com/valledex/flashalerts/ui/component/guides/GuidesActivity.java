/*
 * Shows a guides screen: a lazily built view binding inflates the guides layout and checks that
 * every required child view exists, onCreate colours the status bar, loads the background image
 * and attaches click handlers to the back icon and five guide entries, initViews makes the bound
 * root the content view, and onResume requests a native ad for this screen. The binding is the one
 * piece of state these methods share. Whichever of them reads it first triggers the inflation, and
 * later reads get the same instance.
 */
package com.valledex.flashalerts.ui.component.guides;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdHelper;

import app.base.LocaleActivity;

import com.valledex.flashalerts.R;
import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import app.databinding.GuidesBinding;

import nativead.NativeAdBinding2;

import listeners.GuidesClickListener;
import listeners.GuideOneOrFourClickListener;
import listeners.GuideTwoOrFiveClickListener;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

public final class GuidesActivity extends LocaleActivity {
    /**
     * Kotlin's lazy runs invoke at most once, on the first getValue call, and caches the result,
     * so onCreate and initViews work on one inflated view tree; if a view is missing, that first
     * call throws instead of returning.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final GuidesBinding invoke() {
            // Inflated with no parent and attachToRoot false, so the root stays detached until
            // initViews passes it to setContentView.
            View rootView = GuidesActivity.this.getLayoutInflater().inflate(R.layout.activity_guides, null, false);
            // missingId is reassigned just before each lookup, so when a lookup returns null the
            // error at the end names that view; for example, if ivBack is found but ivGuide is
            // not, the message names ivGuide.
            int missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack != null) {
                missingId = R.id.ivGuide;
                ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivGuide);
                if (ivGuide != null) {
                    missingId = R.id.nativeAds;
                    View nativeAdView = ViewBindings.findChildViewById(rootView, R.id.nativeAds);
                    if (nativeAdView != null) {
                        NativeAdBinding2.bind(nativeAdView);
                        missingId = R.id.tvGuide1;
                        TextView tvGuide1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGuide1);
                        if (tvGuide1 != null) {
                            missingId = R.id.tvGuide2;
                            TextView tvGuide2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGuide2);
                            if (tvGuide2 != null) {
                                missingId = R.id.tvGuide3;
                                TextView tvGuide3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGuide3);
                                if (tvGuide3 != null) {
                                    missingId = R.id.tvGuide4;
                                    TextView tvGuide4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGuide4);
                                    if (tvGuide4 != null) {
                                        missingId = R.id.tvGuide5;
                                        TextView tvGuide5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGuide5);
                                        if (tvGuide5 != null) {
                                            missingId = R.id.tvTitle;
                                            // tvTitle must exist for the binding to be built, but
                                            // it is not passed into the binding.
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle)) != null) {
                                                // The root cast requires the top element of
                                                // activity_guides to be a ConstraintLayout; any
                                                // other root type throws ClassCastException here.
                                                return new GuidesBinding((ConstraintLayout) rootView, ivBack, ivGuide, tvGuide1, tvGuide2, tvGuide3, tvGuide4, tvGuide5);
                                            }
                                        }
                                    }
                                }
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
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor below to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.charcoal));
        // Glide.with(this) ties the image request to this activity's lifecycle; the background
        // drawable is scaled to fill ivGuide and cropped at the edges.
        Glide.with(this).load(R.drawable.bg_app).centerCrop().into(((GuidesBinding) this.binding.getValue()).ivGuide);
        GuidesBinding guidesBinding = (GuidesBinding) this.binding.getValue();
        // GuidesClickListener, GuideOneOrFourClickListener and GuideTwoOrFiveClickListener are each used twice, with index 0 and 1; the index is the only
        // argument that differs between the two views sharing a class.
        guidesBinding.ivBack.setOnClickListener(new GuidesClickListener(this, 0));
        guidesBinding.tvGuide1.setOnClickListener(new GuideOneOrFourClickListener(this, 0));
        guidesBinding.tvGuide2.setOnClickListener(new GuideTwoOrFiveClickListener(this, 0));
        guidesBinding.tvGuide3.setOnClickListener(new GuidesClickListener(this, 1));
        guidesBinding.tvGuide4.setOnClickListener(new GuideOneOrFourClickListener(this, 1));
        guidesBinding.tvGuide5.setOnClickListener(new GuideTwoOrFiveClickListener(this, 1));
    }

    /**
     * Left empty because every click handler is attached in onCreate.
     */
    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // Reading binding here inflates the layout if onCreate has not already done so; otherwise
        // the cached instance is used.
        setContentView(((GuidesBinding) this.binding.getValue()).root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen asks the helper for a native ad
        // again under the placement name screen_guides.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(this, null, "screen_guides", null);
    }
}
