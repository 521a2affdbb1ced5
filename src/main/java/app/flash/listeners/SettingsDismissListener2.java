/*
 * Cleans up after a settings dialog closes, choosing the branch from the action code given at
 * construction. Code 0 ends a test flash on the home fragment and reconciles its master switch
 * with the per-type alert flags stored in "app_prefs", then persists the result. Any other code
 * treats the owner as the notification settings screen and undoes its switch if access is still
 * missing. The owner is untyped and cast per branch, so it must match the code.
 */
package app.flash.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import ui.FlashController;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;

public final class SettingsDismissListener2 implements DialogInterface.OnDismissListener {
    /**
     * 0 selects the home-fragment branch, and every other value selects the notification-screen
     * branch.
     */
    public final int action;
    /**
     * Cast to HomeFragment for action 0 and to NotificationSettingDetailActivity otherwise.
     */
    public final Object owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final int action = this.action;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                HomeFragment fragment = (HomeFragment) owner;
                // The test flash ends with the dialog, so the flag is cleared and the camera is
                // released through FlashController.
                fragment.isTestFlashing = false;
                Context context = fragment.requireContext();
                FlashController.releaseCamera(context);
                // flashOn holds a Boolean default, so each read below ends in getBoolean with
                // default false. The String, Integer and fallback branches don't run.
                Object flashOn = Boolean.FALSE;
                String key = "status_turn_on_flash_calls";
                SharedPreferences preferences = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment,
                        "requireContext()",
                        "app_prefs",
                        0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                boolean isString = flashOn instanceof String;
                Object callsEnabled;
                if (isString) {
                    callsEnabled = preferences.getString(key, (String) flashOn);
                    if (callsEnabled == null) {
                        callsEnabled = flashOn;
                    }
                } else if (flashOn instanceof Integer) {
                    callsEnabled = androidx.activity.result.NumberPrefs.getInt((Number) flashOn, preferences, key);
                } else if (flashOn instanceof Boolean) {
                    callsEnabled = preferences.getBoolean(key, false);
                } else {
                    callsEnabled = flashOn;
                }

                // Turn the main switch off when no flash alert type is enabled any more
                if (!(Boolean) callsEnabled) {
                    String key7 = "status_turn_on_flash_sms";
                    SharedPreferences preferences1 = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment,
                            "requireContext()",
                            "app_prefs",
                            0,
                            "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                    Object smsEnabled;
                    if (isString) {
                        smsEnabled = preferences1.getString(key7, (String) flashOn);
                        if (smsEnabled == null) {
                            smsEnabled = flashOn;
                        }
                    } else if (flashOn instanceof Integer) {
                        smsEnabled = androidx.activity.result.NumberPrefs.getInt((Number) flashOn, preferences1, key7);
                    } else if (flashOn instanceof Boolean) {
                        smsEnabled = preferences1.getBoolean(key7, false);
                    } else {
                        smsEnabled = flashOn;
                    }

                    if (!(Boolean) smsEnabled) {
                        String key10 = "status_turn_on_flash_notification_access";
                        SharedPreferences preferences2 = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment,
                                "requireContext()",
                                "app_prefs",
                                0,
                                "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                        Object notificationEnabled;
                        if (isString) {
                            notificationEnabled = preferences2.getString(key10, (String) flashOn);
                            if (notificationEnabled == null) {
                                notificationEnabled = flashOn;
                            }
                        } else if (flashOn instanceof Integer) {
                            notificationEnabled = androidx.activity.result.NumberPrefs.getInt((Number) flashOn, preferences2, key10);
                        } else if (flashOn instanceof Boolean) {
                            notificationEnabled = preferences2.getBoolean(key10, false);
                        } else {
                            notificationEnabled = flashOn;
                        }

                        // Reached only when calls, SMS and notification are all false. Then
                        // flashEnabled, the switchAll view and the switch state all go off
                        // together.
                        if (!(Boolean) notificationEnabled) {
                            fragment.flashEnabled = false;
                            fragment.getBinding().switchAll.setChecked(false);
                            fragment.setSwitchState(false);
                        }
                    }
                }

                // The calls flag is read again. If it is on and fragment.isFlashDisabled(1)
                // returns true, the master switch is turned back on. E.g. with calls true, the off
                // path above is skipped and this path can switch it on.
                String key11 = "status_turn_on_flash_calls";
                SharedPreferences preferences3 = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment,
                        "requireContext()",
                        "app_prefs",
                        0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                if (isString) {
                    String string = preferences3.getString(key11, (String) flashOn);
                    if (string != null) {
                        flashOn = string;
                    }
                } else if (flashOn instanceof Integer) {
                    flashOn = androidx.activity.result.NumberPrefs.getInt((Number) flashOn, preferences3, key11);
                } else if (flashOn instanceof Boolean) {
                    flashOn = preferences3.getBoolean(key11, false);
                }

                if ((Boolean) flashOn && fragment.isFlashDisabled(1)) {
                    fragment.getBinding().switchAll.setChecked(true);
                    fragment.flashEnabled = true;
                    fragment.setSwitchState(true);
                }

                // Called after both switch adjustments. Then flashEnabled, whatever value it ends
                // with, is stored as "status_turn_on_flash_all".
                fragment.toggleAppService();
                Context context2 = fragment.requireContext();
                SharedPreferences sharedPreferences = context2.getSharedPreferences(
                        "app_prefs",
                        Context.MODE_PRIVATE);
                // The boolean field is boxed into a Boolean, so only the putBoolean branch runs.
                Boolean flashEnabled = fragment.flashEnabled;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if ((Object) flashEnabled instanceof String) {
                    edit.putString("status_turn_on_flash_all", (String) (Object) flashEnabled);
                } else if ((Object) flashEnabled instanceof Integer) {
                    edit.putInt("status_turn_on_flash_all", ((Number) (Object) flashEnabled).intValue());
                } else {
                    edit.putBoolean("status_turn_on_flash_all", flashEnabled);
                }
                edit.apply();
                return;
            }

            default: {
                NotificationSettingDetailActivity activity = (NotificationSettingDetailActivity) owner;
                // Reverts the switch only if access is still missing and isAccessDialogShowing was set before
                // the dialog was shown; the access poll the switch started ends with it.
                if (!activity.isNotificationListenerEnabled() && activity.isAccessDialogShowing) {
                    activity.getBinding().switchNotification.setChecked(false);
                    activity.handler.removeCallbacks(activity.permissionCheckRunnable);
                }
            }
        }
    }

    /**
     * The argument order is owner then action, the reverse of SettingsClickListener, whose
     * constructor takes the action first.
     */
    public SettingsDismissListener2(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
