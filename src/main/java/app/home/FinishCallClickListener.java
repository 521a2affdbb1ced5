/*
 * Handles taps on the home screen's finish-by-call controls, with one of two behaviours picked by
 * which constructor built it. In mode 1 the view is hidden, the "finish_by_call" and "is_finish"
 * keys in the private "app_prefs" store are both written as false, an action is handed to
 * ActivityAdExtensions.runWithInterstitial, and the activity's view model is refreshed. In mode 0
 * the view model is refreshed first; then the stored flag is read, and only when it is true is the
 * view hidden and the flag cleared.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

import app.ads.ActivityAdExtensions;
import app.databinding.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener in {@link HomeActivity} that hides the finish-by-call view and resets the
 * "finish_by_call" preference (mode 1 also resets "is_finish" and runs a follow-up action).
 */
public final class FinishCallClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor used: 0 for (activity, binding) and 1 for (binding, activity).
     * onClick treats any non-zero value as mode 1.
     */
    public final int mode;
    public final HomeActivity activity;
    public final HomeBinding binding;

    public FinishCallClickListener(HomeActivity activity, HomeBinding binding) {
        mode = 0;
        this.activity = activity;
        this.binding = binding;
    }

    public FinishCallClickListener(HomeBinding binding, HomeActivity activity) {
        mode = 1;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 path. It returns early, so none of the mode 0 steps below run after it.
        if (mode != 0) {
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            binding.finishByCallView.setVisibility(View.GONE);
            Boolean data = Boolean.FALSE;
            SharedPreferences preferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
            Intrinsics.checkNotNullParameter(data, "data");
            // Each key gets its own editor and apply(). apply() updates the in-memory values at
            // once and writes to disk in the background, so later reads of the store in this
            // process already see false for both keys.
            SharedPreferences.Editor editor = preferences.edit();
            boolean isString = (Object) data instanceof String;
            if (isString) {
                editor.putString("finish_by_call", (String) (Object) data);
            } else if ((Object) data instanceof Integer) {
                editor.putInt("finish_by_call", ((Number) (Object) data).intValue());
            } else {
                editor.putBoolean("finish_by_call", false);
            }
            editor.apply();
            SharedPreferences finishPreferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(finishPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
            SharedPreferences.Editor finishEditor = finishPreferences.edit();
            if (isString) {
                finishEditor.putString("is_finish", (String) (Object) data);
            } else if ((Object) data instanceof Integer) {
                finishEditor.putInt("is_finish", ((Number) (Object) data).intValue());
            } else {
                finishEditor.putBoolean("is_finish", false);
            }
            finishEditor.apply();
            // This runs only after both preference writes have been applied, and the view-model
            // refresh follows it.
            ActivityAdExtensions.runWithInterstitial(activity, new OpenNotificationSettingsAction(activity));
            activity.getViewModel().refresh();
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // In mode 0 the refresh runs before the flag is read and cleared.
        activity.getViewModel().refresh();
        Boolean data = Boolean.FALSE;
        SharedPreferences preferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        // Read "finish_by_call" with the stored value's type, defaulting to false
        Object stored;
        if ((Object) data instanceof String) {
            stored = preferences.getString("finish_by_call", (String) (Object) data);
            if (stored == null) {
                stored = data;
            }
        } else if ((Object) data instanceof Integer) {
            stored = androidx.activity.result.NumberPrefs.getInt((Number) (Object) data, preferences, "finish_by_call");
        } else if (data instanceof Boolean) {
            // A missing key yields the false default, which leaves the view untouched.
            stored = preferences.getBoolean("finish_by_call", false);
        } else {
            stored = data;
        }
        // Only a stored true hides the view and resets the flag to false. For example, a first tap
        // with the flag true hides and clears it. A second tap then reads false and does nothing
        // beyond the refresh above.
        if ((Boolean) stored) {
            binding.finishByCallView.setVisibility(View.GONE);
            SharedPreferences editPreferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(editPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
            Intrinsics.checkNotNullParameter(data, "data");
            SharedPreferences.Editor editor = editPreferences.edit();
            if ((Object) data instanceof String) {
                editor.putString("finish_by_call", (String) (Object) data);
            } else if ((Object) data instanceof Integer) {
                editor.putInt("finish_by_call", ((Number) (Object) data).intValue());
            } else {
                editor.putBoolean("finish_by_call", false);
            }
            editor.apply();
        }
    }
}
