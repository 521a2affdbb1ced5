/*
 * Shows a full-screen text flashlight configured entirely by intent extras: background colour, run
 * time in seconds, and the text's content, colour, font and size. By default the auto-resizing
 * text view blinks; when key_to_show_text_flashlight is false, that view is hidden and a marquee
 * text view is shown instead. A TextFlashTimer limits how long the screen runs. Back is handled
 * both by the back icon and by a back-press callback, and each creation updates a feature use
 * count.
 */
package com.valledex.flashalerts.ui.component.textflashlight;

import kotlin.Lazy;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lb.auto_fit_textview.AutoResizeTextView;

import com.valledex.flashalerts.R;

import app.ads.PremiumPrefs;
import app.base.LocaleActivity;
import databinding.ActivityTextFlashlightBinding;
import textflash.TextFlashBackPressCallback;
import textflash.TextFlashTimer;
import ui.GroupVisibility;

import g.MarqueeStartTask;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TextFlashlightActivity extends LocaleActivity {
    /**
     * Inflated on the first getValue call, so onCreate and initViews share the same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    public static final int DEFAULT_VALUE = 0;

    public final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View view = TextFlashlightActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_text_flashlight, null, false);
            // Lookups run in the order stvPreviewMove, tvBack, tvBackground, tvText, and id always
            // names the view being checked, so the exception reports the first one missing.
            int id = R.id.stvPreviewMove;
            TextView stvPreviewMove = (TextView) ViewBindings.findChildViewById(view, R.id.stvPreviewMove);
            if (stvPreviewMove != null) {
                id = R.id.tvBack;
                ImageView tvBack = (ImageView) ViewBindings.findChildViewById(view, R.id.tvBack);
                if (tvBack != null) {
                    id = R.id.tvBackground;
                    ImageView tvBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.tvBackground);
                    if (tvBackground != null) {
                        id = R.id.tvText;
                        AutoResizeTextView tvText = (AutoResizeTextView) ViewBindings.findChildViewById(view, R.id.tvText);
                        if (tvText != null) {
                            return new ActivityTextFlashlightBinding((ConstraintLayout) view, stvPreviewMove, tvBack,
                                    tvBackground, tvText);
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
        ActivityTextFlashlightBinding binding = (ActivityTextFlashlightBinding) this.bindingLazy.getValue();
        // This extra must be a colour string that Color.parseColor accepts, such as #FF0000, or
        // onCreate throws; the same colour paints both the background view and the status bar.
        String backgroundColor = getIntent().getStringExtra("key_background_color");
        binding.tvBackground.setBackgroundColor(Color.parseColor(backgroundColor));
        getWindow().setStatusBarColor(Color.parseColor(backgroundColor));
        // The run time extra is in seconds and defaults to 10; it is widened to long before
        // multiplying, so 10 becomes 10000 ms and large values cannot overflow int.
        new TextFlashTimer(((long) getIntent().getIntExtra("key_time_to_run_text", 10)) * 1000, this).start();
        // This extra defaults to true, so when it is absent the blinking auto-resize text is
        // shown.
        if (getIntent().getBooleanExtra("key_to_show_text_flashlight", true)) {
            binding.tvText.setText(getIntent().getStringExtra("key_text_flashlight"));
            // key_color_text_flashlight has no fallback and goes straight to Color.parseColor,
            // here and in the other branch.
            binding.tvText.setTextColor(Color.parseColor(getIntent().getStringExtra("key_color_text_flashlight")));
            String fontText = getIntent().getStringExtra("key_font_text_flashlight");
            // A null or empty font name keeps the default typeface; any other name is loaded as a
            // file under the assets fonts folder.
            if (fontText != null && fontText.length() != 0) {
                binding.tvText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + fontText));
            }
            binding.tvText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_blink));
        } else {
            AutoResizeTextView blinkingText = binding.tvText;
            // In this branch the blinking view is hidden and the marquee text view takes its
            // place.
            GroupVisibility.hide(blinkingText);
            TextView tvPreviewText = binding.stvPreviewMove;
            tvPreviewText.setVisibility(View.VISIBLE);
            tvPreviewText.setTextColor(Color.parseColor(getIntent().getStringExtra("key_color_text_flashlight")));
            // The default size is 14 pt.
            tvPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_PT, getIntent().getIntExtra("key_text_size", 14));
            String fontText = getIntent().getStringExtra("key_font_text_flashlight");
            if (fontText != null && fontText.length() != 0) {
                tvPreviewText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + fontText));
            }
            // The marquee task is posted to the main thread to run 200 ms after onCreate, not
            // immediately.
            new Handler(Looper.getMainLooper()).postDelayed(new MarqueeStartTask(9, this, tvPreviewText), 200);
        }
        binding.tvBack.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener(this, 12));
        getOnBackPressedDispatcher().addCallback(this, new TextFlashBackPressCallback(this));
        // Runs on every onCreate, so each recreation of the activity is counted as another use.
        PremiumPrefs.updateFeatureUseCount(this, null);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        setContentView(((ActivityTextFlashlightBinding) this.bindingLazy.getValue()).rootView);
    }
}
