/*
 * Waits briefly and then shows the home fragment's permission request dialog at most once. A 300
 * ms countdown with an empty onTick leads to onFinish. onFinish reads is_on_pause from app_prefs
 * and returns if it is set or a request dialog is already showing. Otherwise it marks
 * isRequestDialogShowing, inflates the dialog layout, shows it centred, and wires the close and OK
 * buttons and a dismiss listener built with the fragment and kind 1.
 */
package app.flash.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.valledex.flashalerts.R;
import app.databinding.MultipleRequestDialogBinding;

public final class FlashDialogTimer extends CountDownTimer {
    public final HomeFragment fragment;

    public FlashDialogTimer(HomeFragment fragment) {
        // 300 ms in total with a 50 ms interval; since onTick does nothing, only the total delay
        // matters.
        super(300, 50);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        // Starts as Boolean.FALSE, so the getBoolean branch reads is_on_pause with false as its
        // default.
        Object paused = Boolean.FALSE;
        SharedPreferences preferences = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()", "app_prefs", 0,
                "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        if (paused instanceof String) {
            String string = preferences.getString("is_on_pause", (String) paused);
            if (string != null) {
                paused = string;
            }
        } else if (paused instanceof Integer) {
            paused = androidx.activity.result.NumberPrefs.getInt(((Number) paused), preferences, "is_on_pause");
        } else if (paused instanceof Boolean) {
            paused = Boolean.valueOf(preferences.getBoolean("is_on_pause", ((Boolean) paused).booleanValue()));
        }
        // No dialog is shown while the pause flag is set or isRequestDialogShowing is already true.
        if (((Boolean) paused).booleanValue() || fragment.isRequestDialogShowing) {
            return;
        }
        // isRequestDialogShowing is set before the dialog is built, so a second timer finishing later returns
        // early.
        fragment.isRequestDialogShowing = true;
        // Inflating with the fragment's layout inflater and calling requireContext below both need
        // the fragment to be attached when the timer finishes; requireContext throws
        // IllegalStateException otherwise.
        MultipleRequestDialogBinding binding = MultipleRequestDialogBinding.inflate(fragment.getLayoutInflater());
        Context context = fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
        builder.setView(binding.rootView);
        AlertDialog dialog = builder.create();
        builder.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        dialog.show();
        binding.tvClose.setOnClickListener(new ActionClickListener(3, dialog, fragment));
        dialog.setOnDismissListener(new SettingsDismissListener(fragment, 1));
        binding.tvOk.setOnClickListener(new PermissionClickListener(fragment, dialog));
    }
}
