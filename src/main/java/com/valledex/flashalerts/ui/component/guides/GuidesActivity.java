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

import listeners.ClickA;
import listeners.ClickB;
import listeners.ClickC;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

/**
 * Guide screen: a lazily inflated view binding, status bar colouring, click listeners on the back
 * arrow and the five guide texts, and a native ad requested on each resume.
 */
public final class GuidesActivity extends LocaleActivity {
    /**
     * Inflated once, on the first getValue; onCreate and initViews then share the same view tree,
     * so listeners set in onCreate land on the views that initViews sets as content. A missing
     * view fails here, naming its id, rather than later as a null.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final GuidesBinding invoke() {
            View inflate = GuidesActivity.this.getLayoutInflater().inflate(R.layout.activity_guides, null, false);
            int i = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
            if (imageView != null) {
                i = R.id.ivGuide;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivGuide);
                if (imageView2 != null) {
                    i = R.id.nativeAds;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.nativeAds);
                    if (findChildViewById != null) {
                        NativeAdBinding2.bind(findChildViewById);
                        i = R.id.tvGuide1;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGuide1);
                        if (textView != null) {
                            i = R.id.tvGuide2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGuide2);
                            if (textView2 != null) {
                                i = R.id.tvGuide3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGuide3);
                                if (textView3 != null) {
                                    i = R.id.tvGuide4;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGuide4);
                                    if (textView4 != null) {
                                        i = R.id.tvGuide5;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvGuide5);
                                        if (textView5 != null) {
                                            i = R.id.tvTitle;
                                            // tvTitle is only checked for presence; the binding
                                            // does not keep it.
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                                return new GuidesBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3, textView4, textView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // i holds the id of the first view that could not be found
            String resourceName = inflate.getResources().getResourceName(i);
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
        Glide.with(this).load(R.drawable.bg_app).centerCrop().into(((GuidesBinding) this.binding.getValue()).ivGuide);
        GuidesBinding guidesBinding = (GuidesBinding) this.binding.getValue();
        // ClickA, ClickB and ClickC are each used twice, with index 0 and 1; the index is the only
        // argument that differs between the two views sharing a class.
        guidesBinding.ivBack.setOnClickListener(new ClickA(this, 0));
        guidesBinding.tvGuide1.setOnClickListener(new ClickB(this, 0));
        guidesBinding.tvGuide2.setOnClickListener(new ClickC(this, 0));
        guidesBinding.tvGuide3.setOnClickListener(new ClickA(this, 1));
        guidesBinding.tvGuide4.setOnClickListener(new ClickB(this, 1));
        guidesBinding.tvGuide5.setOnClickListener(new ClickC(this, 1));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        setContentView(((GuidesBinding) this.binding.getValue()).root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the "screen_guides" ad is requested again each time the screen
        // returns to the foreground.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(this, null, "screen_guides", null);
    }
}
