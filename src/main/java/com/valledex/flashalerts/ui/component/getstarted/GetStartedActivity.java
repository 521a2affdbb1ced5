/*
 * Shows the get-started screen from a lazily built view binding, which initViews sets as the
 * content and onCreate then fills in. onCreate sets the status bar colour, loads two drawables
 * into the binding's image views with Glide and attaches a click listener to tvGetStarted. Because
 * binding is a Kotlin lazy value, the first getValue inflates the layout and every later call
 * returns that same binding, so initViews and onCreate work on one view tree.
 */
package com.valledex.flashalerts.ui.component.getstarted;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.LocaleActivity;
import app.databinding.GetStartedBinding;

import com.valledex.flashalerts.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetStartedActivity extends LocaleActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Built by BindingProducer on first access, so a layout missing a required view fails with the
     * NullPointerException thrown there, not when the activity object is constructed.
     */
    public final Lazy binding = LazyKt.lazy(new BindingProducer());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.charcoal));
        // centerCrop scales the background to fill ivBackground and crops whichever dimension
        // overflows.
        com.bumptech.glide.Glide.with(this).load(R.drawable.bg_app).centerCrop().into(((GetStartedBinding) binding.getValue()).ivBackground);
        com.bumptech.glide.Glide.with(this).load(R.drawable.bg_get_started).into(((GetStartedBinding) binding.getValue()).ivGetStarted);
        ((GetStartedBinding) binding.getValue()).tvGetStarted.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener(this, 4));
    }

    @Override
    public final void initViews() {
        // The root is the inflated ConstraintLayout, so the screen shows the same views onCreate
        // configures.
        setContentView(((GetStartedBinding) binding.getValue()).root);
    }

    @Override
    public final void initListeners() {

    }

    // Inflates the layout and binds its views, failing on any missing required view.
    final class BindingProducer extends Lambda implements Function0 {
        BindingProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with no parent and not attached; it is attached only when initViews passes
            // the root to setContentView.
            View rootView = getLayoutInflater().inflate(R.layout.activity_get_started, null, false);
            // missingId always holds the ID being looked up, so the exception names the first view
            // missing. tvTitle must exist even though the binding does not keep it.
            int missingId = R.id.ivBackground;
            ImageView ivBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivBackground);
            if (ivBackground != null) {
                missingId = R.id.ivGetStarted;
                ImageView ivGetStarted = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivGetStarted);
                if (ivGetStarted != null) {
                    missingId = R.id.tvGetStarted;
                    TextView tvGetStarted = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvGetStarted);
                    if (tvGetStarted != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            return new GetStartedBinding((ConstraintLayout) rootView, ivBackground, ivGetStarted, tvGetStarted);
                        }
                    }
                }
            }
            // Converts the numeric ID into its resource name so the exception message is readable.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
