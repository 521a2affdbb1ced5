/*
 * Runs a custom light screen with two seek bars, a listener icon and an activated look. The view
 * binding is inflated lazily and checked one child at a time, and each call to getBinding returns
 * that same instance. onCreate makes the window immersive, loads the activated image and attaches
 * click, seek-bar and back-press handlers, each of which is given this activity.
 * showActivatedState reveals the light group, cancels any running timer, fades in the activated
 * image and turns the background black. onDestroy cancels the timer as well.
 */
package com.valledex.flashalerts.ui.component.customlights;

import kotlin.Lazy;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valledex.flashalerts.R;
import com.bumptech.glide.Glide;

import app.ads.NativeAdHelper;

import app.base.LocaleActivity;

import app.databinding.ControlPanelBinding;

import handlers.CustomLightsBackPressCallback;
import handlers.ClickHandler;
import handlers.LightsCountDownTimer;
import handlers.CustomLightsSeekBarListener;

import nativead.NativeAdBinding2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import ui.GroupVisibility;
import ui.WindowUtils;

public final class CustomLightsActivity extends LocaleActivity {

    /**
     * The first getValue inflates activity_custom_lights without a parent and resolves each
     * required child. The resulting binding is cached and returned on every later call.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            View view = CustomLightsActivity.this.getLayoutInflater().inflate(R.layout.activity_custom_lights, null, false);
            // missingId is moved forward before each lookup, so when a lookup returns null it
            // still holds the id that failed. For example, if ivBack is absent, the chain falls
            // through with missingId equal to R.id.ivBack.
            int missingId = R.id.groupLight;
            Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupLight);
            if (group != null) {
                missingId = R.id.ivActivatedOff;
                ImageView activatedOff = (ImageView) ViewBindings.findChildViewById(view, R.id.ivActivatedOff);
                if (activatedOff != null) {
                    missingId = R.id.ivBack;
                    ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (back != null) {
                        missingId = R.id.ivListener;
                        ImageView listener = (ImageView) ViewBindings.findChildViewById(view, R.id.ivListener);
                        if (listener != null) {
                            missingId = R.id.nativeAd;
                            View nativeAd = ViewBindings.findChildViewById(view, R.id.nativeAd);
                            if (nativeAd != null) {
                                NativeAdBinding2.bind(nativeAd);
                                missingId = R.id.sbOff;
                                SeekBar sbOff = (SeekBar) ViewBindings.findChildViewById(view, R.id.sbOff);
                                if (sbOff != null) {
                                    missingId = R.id.sbOn;
                                    SeekBar sbOn = (SeekBar) ViewBindings.findChildViewById(view, R.id.sbOn);
                                    if (sbOn != null) {
                                        missingId = R.id.tvOff;
                                        TextView off = (TextView) ViewBindings.findChildViewById(view, R.id.tvOff);
                                        if (off != null) {
                                            missingId = R.id.tvOn;
                                            TextView on = (TextView) ViewBindings.findChildViewById(view, R.id.tvOn);
                                            if (on != null) {
                                                missingId = R.id.tvTitle;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (title != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // the layout's root element must be one.
                                                    return new ControlPanelBinding((ConstraintLayout) view, group, activatedOff, back, listener, sbOff, sbOn, title);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the id into its
            // package:type/name form for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    public boolean isActive;

    /**
     * Null until something assigns it. Both showActivatedState and onDestroy check for null before
     * they cancel it.
     */
    public LightsCountDownTimer timer;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void initListeners() {

    }

    /**
     * Every call returns the one cached binding, so onCreate and initViews work on the same view
     * tree.
     */
    public final ControlPanelBinding getBinding() {
        return (ControlPanelBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ControlPanelBinding controls = getBinding();
        Window window = getWindow();
        // The window is made immersive first. The status bar height is then passed with the title
        // view to setTopMargin.
        WindowUtils.setImmersiveWindow(window);
        TextView title = controls.tvTitle;
        GroupVisibility.setTopMargin(WindowUtils.getStatusBarHeight(this), title);
        // Glide ties this load to the lifecycle of the root view's host and shows the drawable in
        // ivActivatedOff.
        Glide.with(controls.rootView).load(R.drawable.ic_activated_off).into(controls.ivActivatedOff);
        ControlPanelBinding panel = getBinding();
        panel.ivBack.setOnClickListener(new ClickHandler(this, 0));
        com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener stopListener = new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener(this, 1);
        // A clickable child such as ivListener uses up its own taps, so the root listener only
        // receives taps that land outside clickable children.
        panel.rootView.setOnClickListener(stopListener);
        com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt startListener = new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt(this, 2);
        panel.ivListener.setOnClickListener(startListener);
        SeekBar sbOn = panel.sbOn;
        // Each seek bar gets its own CustomLightsSeekBarListener instance.
        sbOn.setOnSeekBarChangeListener(new CustomLightsSeekBarListener(this));
        SeekBar sbOff = panel.sbOff;
        sbOff.setOnSeekBarChangeListener(new CustomLightsSeekBarListener(this));
        // The callback is registered with this activity as its lifecycle owner. It is active only
        // while the activity is at least started, and it is removed when the activity is
        // destroyed.
        CustomLightsBackPressCallback backHandler = new CustomLightsBackPressCallback(this);
        getOnBackPressedDispatcher().addCallback(this, backHandler);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // A CountDownTimer keeps delivering callbacks after its activity has gone, so the timer is
        // cancelled here.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // The native ad is requested again on each resume, under the key "screen_custom_light".
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(this, null, "screen_custom_light", null);
    }

    @Override // app.base.LocaleActivity
    public final void initViews() {
        // Uses the same lazily created binding as onCreate, so setContentView gets the view tree
        // that the listeners were attached to.
        setContentView(getBinding().rootView);
    }

    public final void showActivatedState() {
        ControlPanelBinding panel = getBinding();
        Group group = panel.groupLight;
        group.setVisibility(View.VISIBLE);
        // Cancelling before the visual change means no pending timer callback runs after the
        // activated state is shown.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        View activatedOff = panel.ivActivatedOff;
        // The alpha animation fades the image from 30% to full opacity over 400 ms. A view
        // animation does not change the view's alpha property, so setAlpha(1.0F) keeps the image
        // fully opaque after the animation ends.
        Animation animation = new AlphaAnimation(0.3F, 1.0F);
        animation.setDuration(400L);
        activatedOff.startAnimation(animation);
        activatedOff.setAlpha(1.0F);
        int color = getColor(R.color.black);
        panel.rootView.setBackgroundColor(color);
    }

}
