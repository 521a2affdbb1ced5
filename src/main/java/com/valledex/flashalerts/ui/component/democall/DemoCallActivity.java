/*
 * Shows a demo incoming-call screen that flashes the light while it is visible. The lazy binding
 * checks six child views but keeps only the root and ivCancel. onCreate makes the status bar a
 * solid dim gray and attaches separate click listeners to the root and to ivCancel. Every onResume
 * reads the on and off durations, each defaulting to 1000 ms, and starts FlashController. onPause
 * stops the flashing unless the "incomming_call_all" setting is true.
 */
package com.valledex.flashalerts.ui.component.democall;

import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.BooleanPrefs;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valledex.flashalerts.R;

import app.base.LocaleActivity;

import app.databinding.IconItemBinding;

import handlers.ClickHandler;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import ui.FlashController;

public final class DemoCallActivity extends LocaleActivity {

    /**
     * The two guidelines, imageView2, ivAccept and ivReject are only checked for presence. Only
     * the root and ivCancel are kept in the binding.
     */
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            View view = DemoCallActivity.this.getLayoutInflater().inflate(R.layout.activity_demo_call, null, false);
            // As each lookup is reached, missingId is set to that lookup's id. A null result
            // leaves the failing id in missingId for the message below; for example, a missing
            // ivReject reports R.id.ivReject.
            int missingId = R.id.guideline2;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline2) != null) {
                missingId = R.id.guideline3;
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline3) != null) {
                    missingId = R.id.imageView2;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                        missingId = R.id.ivAccept;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivAccept) != null) {
                            missingId = R.id.ivCancel;
                            ImageView cancel = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCancel);
                            if (cancel != null) {
                                missingId = R.id.ivReject;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivReject) != null) {
                                    return new IconItemBinding((ConstraintLayout) view, cancel);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });
    @Override
    public final void initListeners() {
    }
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Draw the system bar background and drop the translucent status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The status bar color is applied only when the window draws system bar backgrounds and
        // the status bar is not translucent. That is why both flags are changed before the color
        // is set.
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dim_gray));
        IconItemBinding views = (IconItemBinding) this.binding.getValue();
        // Taps on ivCancel go to its own listener, and the root listener receives only taps that
        // fall elsewhere.
        views.rootView.setOnClickListener(new ClickHandler(this, 1));
        com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener listener = new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener(this, 2);
        views.ivCancel.setOnClickListener(listener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // With Boolean.FALSE as the default the getBoolean branch runs, so a key that was never
        // saved counts as off.
        SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // Typed preference read; the branch taken follows the type of the default value
        Object value = Boolean.FALSE;
        if (value instanceof String) {
            String stored = sharedPreferences.getString("incomming_call_all", (String) value);
            if (stored != null) {
                value = stored;
            }
        } else if (value instanceof Integer) {
            value = androidx.activity.result.NumberPrefs.getInt((Number) value, sharedPreferences, "incomming_call_all");
        } else if (value instanceof Boolean) {
            value = sharedPreferences.getBoolean("incomming_call_all", false);
        }
        // Flashing is stopped only when the setting is off. When it is true, the flashing started
        // in onResume keeps running after the screen pauses.
        if (!(Boolean) value) {
                        FlashController.stopFlashing(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
                SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // 1000 ms is used for both the on and the off frequency when they have not been saved.
        Integer defaultValue = 1000;
        Object value = defaultValue;
        Object onValue;
        // The default is an Integer, so the FragmentPrefs.getInt branch is the one taken for this
        // key.
        if (value instanceof String) {
            onValue = sharedPreferences.getString("frequence_flash_on_calls", (String) value);
            if (onValue == null) {
                onValue = value;
            }
        } else if (value instanceof Integer) {
            onValue = androidx.fragment.app.FragmentPrefs.getInt(defaultValue, sharedPreferences, "frequence_flash_on_calls");
        } else if (value instanceof Boolean) {
            onValue = BooleanPrefs.getBoolean((Boolean) value, sharedPreferences, "frequence_flash_on_calls");
        } else {
            onValue = value;
        }
        // The stored number is read as an int and widened to long. For example, a saved 500 gives
        // an onMillis of 500L, and a missing key gives 1000L.
        long onMillis = ((Number) onValue).intValue();
        // value still holds the Integer 1000 at this point, so the same Integer branch runs again
        // for the off key with the same default.
        SharedPreferences offPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        if (value instanceof String) {
            String offString = offPreferences.getString("frequence_flash_off_calls", (String) value);
            if (offString != null) {
                value = offString;
            }
        } else if (value instanceof Integer) {
            value = androidx.fragment.app.FragmentPrefs.getInt(defaultValue, offPreferences, "frequence_flash_off_calls");
        } else if (value instanceof Boolean) {
            value = BooleanPrefs.getBoolean((Boolean) value, offPreferences, "frequence_flash_off_calls");
        }
        long offMillis = ((Number) value).intValue();
        // Every resume restarts flashing with the durations just read, so values saved while the
        // screen was paused take effect on return.
        FlashController.startFlashing(Integer.MAX_VALUE, onMillis, offMillis, this);
    }

    @Override
    public final void initViews() {
        // Sets the root of the same cached binding that onCreate attached the listeners to as the
        // content view.
        setContentView(((IconItemBinding) this.binding.getValue()).rootView);
    }

}
