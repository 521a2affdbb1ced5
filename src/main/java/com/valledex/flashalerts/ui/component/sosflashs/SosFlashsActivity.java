/*
 * Drives the SOS flash screen by inflating its view binding lazily, making the window immersive
 * with the title pushed below the status bar, and wiring the back icon, root view, preview label
 * and radio icon to click listeners. Two timers are kept in fields: a colour blink timer, which
 * startColorBlink replaces, and a flash sequence timer. resetPreview and onDestroy both stop these
 * timers. resetPreview also restores the preview label, the light group and the selected state.
 */
package com.valledex.flashalerts.ui.component.sosflashs;

import kotlin.Lazy;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valledex.flashalerts.R;

import nativead.NativeAdBinding2;
import app.ads.NativeAdHelper;
import app.base.LocaleActivity;
import databinding.ActivitySosFlashsBinding;
import app.flash.listeners.ActionClickListener;
import app.prirevik.BackPressCallback;
import app.prirevik.ColorBlinkTimer;
import app.prirevik.FlashSequenceTimer;
import ui.GroupVisibility;
import ui.WindowUtils;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SosFlashsActivity extends LocaleActivity {
    /**
     * Holds the binding built by BindingFactory; the layout is inflated only on the first getValue
     * call, and every later call returns that same binding.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());
    public static final int DEFAULT_VALUE = 0;

    /**
     * Current colour blink timer, or null before startColorBlink first runs; startColorBlink
     * replaces it, and resetPreview and onDestroy stop it.
     */
    public CountDownTimer colorBlinkTimer;
    /**
     * Flash sequence timer, or null until assigned; resetPreview and onDestroy only cancel it, so
     * its onFinish is never run from here.
     */
    public FlashSequenceTimer flashSequenceTimer;

    public final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View view = SosFlashsActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_sos_flashs, null, false);
            // id is updated before each lookup, so when a lookup returns null the exception below
            // names the view that was missing. For example, a layout without ivRadio fails with
            // ivRadio's resource name even though groupLight and ivBack were found.
            int id = R.id.groupLight;
            Group groupLight = (Group) ViewBindings.findChildViewById(view, R.id.groupLight);
            if (groupLight != null) {
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.ivRadio;
                    ImageView ivRadio = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRadio);
                    if (ivRadio != null) {
                        id = R.id.nativeAd;
                        View nativeAd = ViewBindings.findChildViewById(view, R.id.nativeAd);
                        if (nativeAd != null) {
                            NativeAdBinding2.bind(nativeAd);
                            id = R.id.tvPreview;
                            TextView tvPreview = (TextView) ViewBindings.findChildViewById(view, R.id.tvPreview);
                            if (tvPreview != null) {
                                id = R.id.tvRepeat;
                                // The layout must contain tvRepeat for inflation to succeed,
                                // though the binding does not keep a reference to it.
                                if (ViewBindings.findChildViewById(view, R.id.tvRepeat) != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        id = R.id.viewPreview;
                                        View viewPreview = ViewBindings.findChildViewById(view, R.id.viewPreview);
                                        if (viewPreview != null) {
                                            // The inflated root is cast to ConstraintLayout, so
                                            // the layout's top element has to be one.
                                            return new ActivitySosFlashsBinding((ConstraintLayout) view, groupLight,
                                                    ivBack, ivRadio, tvPreview, tvTitle, viewPreview);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; the message carries the full resource name held
            // in id at that moment.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // Replaces the running colour timer with one that ticks every speedDelay ms, six times in total.
    public static final void startColorBlink(SosFlashsActivity activity, long speedDelay, List colors, Function0 onTimerFinished) {
        // colorIndex starts at 0 and is handed to the new timer, so each call begins from the
        // first colour rather than from where an earlier timer stopped.
        Ref.IntRef colorIndex = new Ref.IntRef();
        // The old timer is cancelled first so that two colour timers never tick at once. For
        // example, a speedDelay of 500 gives a 3000 ms total, with a tick every 500 ms.
        CountDownTimer timer = activity.colorBlinkTimer;
        if (timer != null) {
            timer.cancel();
        }
        activity.colorBlinkTimer = new ColorBlinkTimer(speedDelay, activity, colors, colorIndex, onTimerFinished,
                speedDelay * 6).start();
    }

    public final ActivitySosFlashsBinding getBinding() {
        return (ActivitySosFlashsBinding) this.bindingLazy.getValue();
    }

    public final void resetPreview() {
        ActivitySosFlashsBinding binding = getBinding();
        // onFinish is called directly so the colour timer's finishing work runs now instead of at
        // the end of its countdown; cancel then stops any further ticks.
        CountDownTimer colorTimer = this.colorBlinkTimer;
        if (colorTimer != null) {
            colorTimer.onFinish();
        }
        // The field is read again after onFinish, so whichever timer it holds at that point is the
        // one cancelled.
        CountDownTimer latestColorTimer = this.colorBlinkTimer;
        if (latestColorTimer != null) {
            latestColorTimer.cancel();
        }
        CountDownTimer sequenceTimer = this.flashSequenceTimer;
        if (sequenceTimer != null) {
            sequenceTimer.cancel();
        }
        // Restores the label, shows the light group and clears the selected state.
        binding.tvPreview.setText(getString(R.string.preview));
        Group group = binding.groupLight;
        group.setVisibility(View.VISIBLE);
        binding.tvPreview.setSelected(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySosFlashsBinding binding = getBinding();
        Window window = getWindow();
        // The window is made immersive first, and the title is then moved down by the status bar
        // height so it is not drawn under the bar.
        WindowUtils.setImmersiveWindow(window);
        TextView title = binding.tvTitle;
        GroupVisibility.setTopMargin(WindowUtils.getStatusBarHeight(this), title);
        // The radio icon starts out in the selected state.
        binding.ivRadio.setSelected(true);
        ActivitySosFlashsBinding listenerBinding = getBinding();
        // Each listener is built with an integer code; the back and root listeners get the
        // activity, the radio listener gets the binding, and the preview listener gets both.
        listenerBinding.ivBack.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener(this, 10));
        listenerBinding.rootView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt(this, 11));
        listenerBinding.tvPreview.setOnClickListener(new ActionClickListener(11, this, listenerBinding));
        listenerBinding.ivRadio.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener(listenerBinding, 11));
        // Registering with the activity as lifecycle owner removes this callback automatically
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // Attaches the root of the shared lazy binding; if getBinding has already run, this reuses
        // that instance instead of inflating again.
        setContentView(getBinding().rootView);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the native ad is shown again each time the screen comes back,
        // under the placement name screen_sos_flash.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(this, null, "screen_sos_flash", null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the same timers as resetPreview but touches no views: the sequence timer is
        // cancelled first, then the colour timer is finished and cancelled.
        CountDownTimer sequenceTimer = this.flashSequenceTimer;
        if (sequenceTimer != null) {
            sequenceTimer.cancel();
        }
        CountDownTimer colorTimer = this.colorBlinkTimer;
        if (colorTimer != null) {
            colorTimer.onFinish();
        }
        CountDownTimer latestColorTimer = this.colorBlinkTimer;
        if (latestColorTimer != null) {
            latestColorTimer.cancel();
        }
    }
}
