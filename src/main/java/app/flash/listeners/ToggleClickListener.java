/*
 * Handles two kinds of click on the home screen, holding the home binding, its fragment and an
 * action code. Action 0 stores show_tip_hand as true. Any other action logs active_event, forces
 * the main switch off, and then either turns flash on and saves status_turn_on_flash_all when
 * permission allows, or stores "call" as request_start_by and passes a permission binding to
 * showFrequencyDialog. Afterwards, if the tip is selected, it toggles the app service, recolours
 * the screen, checks the dialog_turn_on_calls layout and posts DelayedStartTask action 1 after 180
 * ms; otherwise it makes the three feature cards clickable.
 */
package app.flash.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.flashalerts.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.databinding.FlashHomeBinding;
import app.databinding.PermissionDialogBinding;

import androidx.viewbinding.ViewBindings;

public final class ToggleClickListener implements View.OnClickListener {

    /**
     * 0 selects the show_tip_hand branch; every other value takes the flash branch.
     */
    public final int action;
    /**
     * The home layout supplied at construction. Later steps also read the fragment's own binding
     * through getBinding().
     */
    public final FlashHomeBinding binding;
    public final HomeFragment fragment;


    @Override
    public final void onClick(View view) {
        // Holds the id of the first view not found in the dialog layout; it is used only to build
        // the exception message.
        int missingId = 0;
        switch (this.action) {
            case 0:
                // Acts only while the tip view is not selected; otherwise the click does nothing.
                if (!this.binding.tvTip.isSelected()) {
                    Context requireContext = this.fragment.requireContext();
                    SharedPreferences sharedPreferences2 = requireContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                    Boolean bool2 = Boolean.TRUE;
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    if ((Object) bool2 instanceof String) {
                        edit2.putString("show_tip_hand", (String) (Object) bool2);
                    } else {
                        if ((Object) bool2 instanceof Integer) {
                            edit2.putInt("show_tip_hand", ((Number) (Object) bool2).intValue());
                        } else {
                            edit2.putBoolean("show_tip_hand", true);
                        }
                    }
                    edit2.apply();
                    this.fragment.getViewModel();
                    return;
                }
                return;
            default:
                if (!this.binding.tvTip.isSelected()) {
                    Context requireContext2 = this.fragment.requireContext();
                    // Logs active_event with an empty Bundle on every click that passes the tip
                    // check, before it is known whether flash gets enabled.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext2);
                    firebaseAnalytics.logEvent("active_event", new Bundle());
                    // The switch is forced off first and turned back on below only after the check
                    // passes, so a failed check leaves it off.
                    this.fragment.getBinding().swFlash.setChecked(false);
                    this.fragment.setSwitchState(false);
                    // Short-circuits: a flashEnabled that is already set skips both permission
                    // checks; otherwise both READ_PHONE_STATE and CAMERA must be granted.
                    if (this.fragment.flashEnabled || (this.fragment.hasPermission("android.permission.READ_PHONE_STATE") && this.fragment.hasPermission("android.permission.CAMERA"))) {
                        this.fragment.flashEnabled = true;
                        this.binding.swFlash.setChecked(true);
                        this.fragment.setSwitchState(this.fragment.flashEnabled);
                        Context requireContext3 = this.fragment.requireContext();
                        SharedPreferences sharedPreferences3 = requireContext3.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                        // flashEnabled was set to true just above and is boxed here, so
                        // status_turn_on_flash_all is stored as boolean true.
                        Boolean bool3 = this.fragment.flashEnabled;
                        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                        if ((Object) bool3 instanceof String) {
                            edit3.putString("status_turn_on_flash_all", (String) (Object) bool3);
                        } else {
                            if ((Object) bool3 instanceof Integer) {
                                edit3.putInt("status_turn_on_flash_all", ((Number) (Object) bool3).intValue());
                            } else {
                                edit3.putBoolean("status_turn_on_flash_all", bool3);
                            }
                        }
                        edit3.apply();
                    } else {
                        Context requireContext4 = this.fragment.requireContext();
                        SharedPreferences sharedPreferences4 = requireContext4.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                        // Stores "call", the value DelayedStartTask action 0 reads to choose which
                        // settings screen to open.
                        edit4.putString("request_start_by", "call");
                        edit4.apply();
                        HomeFragment homeFragment = this.fragment;
                        // Inflates a new PermissionDialogBinding with the fragment's layout
                        // inflater on each click and passes it to showFrequencyDialog.
                        PermissionDialogBinding permissionBinding = PermissionDialogBinding.inflate(this.fragment.getLayoutInflater());
                        homeFragment.showFrequencyDialog(permissionBinding);
                    }
                    // Re-reads tvTip through the fragment's binding after the calls above, instead
                    // of using the value checked at the start.
                    if (this.fragment.getBinding().tvTip.isSelected()) {
                        this.fragment.getViewModel();
                        this.fragment.toggleAppService();
                        // Applies the white and silver_2 colour resources through
                        // applyColorScheme.
                        this.fragment.applyColorScheme(R.color.white, R.color.silver_2);
                        // Inflates dialog_turn_on_calls with a null parent, so the view is not
                        // attached to any view tree.
                        View dialogView = this.fragment.getLayoutInflater().inflate(R.layout.dialog_turn_on_calls, null, false);
                        // Every view of the dialog layout must be present; the first missing one is reported.
                        if (((SeekBar) ViewBindings.findChildViewById(dialogView, R.id.seekBarOffTime)) != null) {
                            if (((SeekBar) ViewBindings.findChildViewById(dialogView, R.id.seekBarOnTime)) != null) {
                                if (((SwitchCompat) ViewBindings.findChildViewById(dialogView, R.id.swTurnOnFlash)) != null) {
                                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.textView)) != null) {
                                        if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.textView2)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvApply)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvOffTime)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvOffTimeCalls)) != null) {
                                                        if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvOnTime)) != null) {
                                                            if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvOnTimeCalls)) != null) {
                                                                if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvTest)) != null) {
                                                                    if (ViewBindings.findChildViewById(dialogView, R.id.view2) != null) {
                                                                        // The root is cast to ConstraintLayout, which throws
                                                                        // ClassCastException if the layout's root is some
                                                                        // other view type.
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                                                        // When all views are found, DelayedStartTask action
                                                                        // 1 runs 180 ms later on this thread's looper and
                                                                        // sets flashEnabled before its interstitial.
                                                                        new Handler().postDelayed(new DelayedStartTask(this.fragment, 1), 180);
                                                                        return;
                                                                    }
                                                                    missingId = R.id.view2;
                                                                } else {
                                                                    missingId = R.id.tvTest;
                                                                }
                                                            } else {
                                                                missingId = R.id.tvOnTimeCalls;
                                                            }
                                                        } else {
                                                            missingId = R.id.tvOnTime;
                                                        }
                                                    } else {
                                                        missingId = R.id.tvOffTimeCalls;
                                                    }
                                                } else {
                                                    missingId = R.id.tvOffTime;
                                                }
                                            } else {
                                                missingId = R.id.tvApply;
                                            }
                                        } else {
                                            missingId = R.id.textView2;
                                        }
                                    } else {
                                        missingId = R.id.textView;
                                    }
                                } else {
                                    missingId = R.id.swTurnOnFlash;
                                }
                            } else {
                                missingId = R.id.seekBarOnTime;
                            }
                        } else {
                            missingId = R.id.seekBarOffTime;
                        }
                        // getResourceName gives the full package:type/entry name of the missing
                        // id, so the message ends with something like ":id/tvApply".
                        String resourceName = dialogView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // This runs only when tvTip is not selected at the re-check: the call, SMS and
                    // notification cards become focusable and clickable.
                    this.fragment.getBinding().cardCalls.setFocusable(true);
                    this.fragment.getBinding().cardCalls.setClickable(true);
                    this.fragment.getBinding().cardSms.setFocusable(true);
                    this.fragment.getBinding().cardSms.setClickable(true);
                    this.fragment.getBinding().cardNotifications.setFocusable(true);
                    this.fragment.getBinding().cardNotifications.setClickable(true);
                    return;
                }
                return;
        }
    }

    /**
     * The parameters come in the order binding, fragment, action, and the fields keep the same
     * references.
     */
    public ToggleClickListener(FlashHomeBinding binding, HomeFragment fragment, int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }
}
