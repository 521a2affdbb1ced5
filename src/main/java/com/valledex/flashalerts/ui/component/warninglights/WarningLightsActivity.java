/*
 * Shows two warning icons that swap visibility once per second for as long as the screen is open.
 * A CountDownTimer with an effectively endless length toggles them through the lazily built
 * binding. onCreate starts the timer and loads the same icon drawable into both views with Glide,
 * and onDestroy cancels it. The window is made immersive with the title moved below the status
 * bar, and each creation updates a feature use count.
 */
package com.valledex.flashalerts.ui.component.warninglights;

import kotlin.Lazy;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.flashalerts.R;

import app.ads.PremiumPrefs;
import app.base.LocaleActivity;
import databinding.ActivityWarningLightsBinding;
import ui.GroupVisibility;
import ui.WindowUtils;
import warninglight.WarningBackPressCallback;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class WarningLightsActivity extends LocaleActivity {
    // Swaps the top and bottom warning icons once per second.
    public final CountDownTimer blinkTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // This field is declared before bindingLazy, but onTick runs only after start is
            // called in onCreate, and by then bindingLazy has been assigned.
            ActivityWarningLightsBinding binding = (ActivityWarningLightsBinding) WarningLightsActivity.this.bindingLazy.getValue();
            // INVISIBLE keeps the icon's space, so the layout does not shift. After each tick
            // exactly one icon is visible.
            if (binding.ivTop.getVisibility() == View.VISIBLE) {
                binding.ivTop.setVisibility(View.INVISIBLE);
                binding.ivBottom.setVisibility(View.VISIBLE);
                return;
            }
            // Any state of ivTop other than VISIBLE, whether INVISIBLE or GONE, lands here and
            // makes ivTop the visible icon.
            binding.ivTop.setVisibility(View.VISIBLE);
            binding.ivBottom.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onFinish() {
        }
    };
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    public static final int DEFAULT_VALUE = 0;

    public final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View view = WarningLightsActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_warning_lights, null, false);
            // Lookups run in the order ivBack, ivBottom, ivTop, tvTitle, and id names the first
            // one missing in the exception below.
            int id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivBottom;
                ImageView ivBottom = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBottom);
                if (ivBottom != null) {
                    id = R.id.ivTop;
                    ImageView ivTop = (ImageView) ViewBindings.findChildViewById(view, R.id.ivTop);
                    if (ivTop != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            return new ActivityWarningLightsBinding((ConstraintLayout) view, ivBack, ivBottom, ivTop,
                                    tvTitle);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, before blinkTimer starts, and is reused by every tick.
        ActivityWarningLightsBinding binding = (ActivityWarningLightsBinding) this.bindingLazy.getValue();
        this.blinkTimer.start();
        Window window = getWindow();
        WindowUtils.setImmersiveWindow(window);
        TextView title = binding.tvTitle;
        GroupVisibility.setTopMargin(WindowUtils.getStatusBarHeight(this), title);
        // Both icons load the same drawable, so only their visibility tells them apart on screen.
        com.bumptech.glide.Glide.with(this).load(R.drawable.bg_warning_icon).into(binding.ivTop);
        com.bumptech.glide.Glide.with(this).load(R.drawable.bg_warning_icon).into(binding.ivBottom);
        binding.ivBack.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt(this, 12));
        getOnBackPressedDispatcher().addCallback(this, new WarningBackPressCallback(this));
        // Runs on every onCreate, so each recreation of the activity counts as another use.
        PremiumPrefs.updateFeatureUseCount(this, null);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        setContentView(((ActivityWarningLightsBinding) this.bindingLazy.getValue()).rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this cancel, the endless timer would keep ticking against this activity's views
        // after it is destroyed.
        this.blinkTimer.cancel();
    }
}
