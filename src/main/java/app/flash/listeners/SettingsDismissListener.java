/*
 * Reacts to a dialog being dismissed, and the int type chooses both the action and what target
 * must be. For type 0 the target is a HomeFragment: it ends test flashing and refreshes
 * FlashController. It turns the master flash switch off when the calls, SMS and
 * notification-access flags in app_prefs all read false, and turns it back on when the SMS flag is
 * true and isFlashDisabled(2) holds. It then refreshes the status views and saves the resulting
 * flashEnabled as status_turn_on_flash_all. Type 1 only clears a flag on a HomeFragment, and any
 * other type may uncheck the SMS switch of an SmsSettingDetailActivity.
 */
package app.flash.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

import ui.FlashController;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {

    // selects which dialog this listener reacts to
    public final int type;
    /**
     * onDismiss casts this to HomeFragment for types 0 and 1 and to SmsSettingDetailActivity for
     * any other type, so a mismatched target throws ClassCastException when the dialog is
     * dismissed.
     */
    public final Object target;

    public SettingsDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = type;
        Object target = this.target;
        switch (i) {
            case 0:
                HomeFragment fragment = (HomeFragment) target;
                fragment.isTestFlashing = false;
                Context context = fragment.requireContext();
                FlashController.refreshState(context);
                // Boolean.FALSE is the default for every flag read below; because it is a Boolean,
                // each read goes through getBoolean with default false and the String and Integer
                // branches are not taken.
                Object value = Boolean.FALSE;
                SharedPreferences preferences = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()", "app_prefs", 0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                // Computed once from the initial FALSE and reused by every later read, including
                // the block further down that reassigns value.
                boolean isString = value instanceof String;
                Object callsEnabled;
                if (isString) {
                    callsEnabled = preferences.getString("status_turn_on_flash_calls", (String) value);
                    if (callsEnabled == null) {
                        callsEnabled = value;
                    }
                } else if (value instanceof Integer) {
                    callsEnabled = androidx.activity.result.NumberPrefs.getInt((Number) value, preferences, "status_turn_on_flash_calls");
                } else if (value instanceof Boolean) {
                    callsEnabled = preferences.getBoolean("status_turn_on_flash_calls", false);
                } else {
                    callsEnabled = value;
                }
                // with no flash source enabled, the master switch goes off
                if (!(Boolean) callsEnabled) {
                    SharedPreferences smsPreferences = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()",
                            "app_prefs", 0, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                    Object smsEnabled;
                    if (isString) {
                        smsEnabled = smsPreferences.getString("status_turn_on_flash_sms", (String) value);
                        if (smsEnabled == null) {
                            smsEnabled = value;
                        }
                    } else if (value instanceof Integer) {
                        smsEnabled = androidx.activity.result.NumberPrefs.getInt((Number) value, smsPreferences,
                                "status_turn_on_flash_sms");
                    } else if (value instanceof Boolean) {
                        smsEnabled = smsPreferences.getBoolean("status_turn_on_flash_sms", false);
                    } else {
                        smsEnabled = value;
                    }
                    // Reached only when the calls flag is false; the notification-access flag is
                    // read only when SMS is also false.
                    if (!(Boolean) smsEnabled) {
                        SharedPreferences notificationPreferences = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()",
                                "app_prefs", 0, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                        Object notificationEnabled;
                        if (isString) {
                            notificationEnabled = notificationPreferences.getString("status_turn_on_flash_notification_access", (String) value);
                            if (notificationEnabled == null) {
                                notificationEnabled = value;
                            }
                        } else if (value instanceof Integer) {
                            notificationEnabled = androidx.activity.result.NumberPrefs.getInt((Number) value, notificationPreferences,
                                    "status_turn_on_flash_notification_access");
                        } else if (value instanceof Boolean) {
                            notificationEnabled = notificationPreferences.getBoolean("status_turn_on_flash_notification_access", false);
                        } else {
                            notificationEnabled = value;
                        }
                        // Example: calls false, SMS false and notification access false set
                        // flashEnabled, switchFlashAll and the switch state all to off. If any one
                        // of the three reads true, the master switch is left as it was.
                        if (!(Boolean) notificationEnabled) {
                            fragment.flashEnabled = false;
                            fragment.getBinding().switchFlashAll.setChecked(false);
                            fragment.setSwitchState(false);
                        }
                    }
                }
                // value is reassigned in this block to the stored SMS flag, so from here on it
                // holds the SMS setting rather than the FALSE default.
                SharedPreferences preferences1 = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()", "app_prefs", 0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                if (isString) {
                    String sms = preferences1.getString("status_turn_on_flash_sms", (String) value);
                    if (sms != null) {
                        value = sms;
                    }
                } else if (value instanceof Integer) {
                    value = androidx.activity.result.NumberPrefs.getInt((Number) value, preferences1, "status_turn_on_flash_sms");
                } else if (value instanceof Boolean) {
                    value = preferences1.getBoolean("status_turn_on_flash_sms", false);
                }
                // Example: calls false and SMS true skip the switch-off above; then, with
                // isFlashDisabled(2) true, the master switch is set back on and true is saved
                // below. The cast needs value to be a Boolean, which holds because only the
                // getBoolean branch runs.
                if ((Boolean) value && fragment.isFlashDisabled(2)) {
                    fragment.getBinding().switchFlashAll.setChecked(true);
                    fragment.flashEnabled = true;
                    fragment.setSwitchState(true);
                }
                fragment.refreshStatusViews();
                Context context1 = fragment.requireContext();
                SharedPreferences sharedPreferences = context1.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                // Read after both adjustments, so the stored status_turn_on_flash_all matches the
                // final flashEnabled; only putBoolean runs because flashAll is a Boolean.
                Boolean flashAll = fragment.flashEnabled;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if ((Object) flashAll instanceof String) {
                    editor.putString("status_turn_on_flash_all", (String) (Object) flashAll);
                } else if ((Object) flashAll instanceof Integer) {
                    editor.putInt("status_turn_on_flash_all", ((Number) (Object) flashAll).intValue());
                } else {
                    editor.putBoolean("status_turn_on_flash_all", flashAll);
                }
                editor.apply();
                break;
            case 1:
                HomeFragment fragment2 = (HomeFragment) target;
                // Dismissing this dialog only clears isRequestDialogShowing. Preferences and switches are left
                // unchanged.
                fragment2.isRequestDialogShowing = false;
                break;
            default:
                // Reached for every type other than 0 and 1.
                SmsSettingDetailActivity activity = (SmsSettingDetailActivity) target;
                // The SMS switch is unchecked only while notification access is still missing and
                // the access dialog is showing. In any other state it is left as it was.
                if (!activity.isNotificationAccessGranted() && activity.isAccessDialogShowing) {
                    activity.getBinding().switchSms.setChecked(false);
                }
                break;
        }
    }
}
