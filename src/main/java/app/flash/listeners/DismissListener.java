package app.flash.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import ui.FlashController;
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

// Shared dismiss handler; kind selects which owner the target is.
public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 means target is a HomeFragment, 1 a CallSettingDetailActivity, 2 a SettingsActivity, and
     * any other value a presenter. A target of the wrong type fails the cast with
     * ClassCastException on dismiss.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                // Clearing this stops SeekBarListener from restarting the flash each time a drag
                // ends, once the dialog is gone.
                fragment.isTestFlashing = false;
                Context context = fragment.requireContext();
                FlashController.stopFlash(context);
                // The default is Boolean.FALSE, so only the getBoolean branch runs and a missing
                // key reads as false. The same holds for the reads below.
                Object first = Boolean.FALSE;
                SharedPreferences preferences = androidx.fragment.app.a_2.d(fragment, "requireContext()", "app_prefs", 0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                if (first instanceof String) {
                    Object obj = preferences.getString("status_turn_on_flash_calls", (String) first);
                    if (obj == null) {
                        obj = first;
                    }
                    first = obj;
                } else if (first instanceof Integer) {
                    first = androidx.activity.result.d_2.f(((Number) first), preferences, "status_turn_on_flash_calls");
                } else if (first instanceof Boolean) {
                    first = preferences.getBoolean("status_turn_on_flash_calls", ((Boolean) first));
                }
                // The master switch and flashEnabled are turned off only when the call, SMS and
                // notification-access flags are all off.
                if (!((Boolean) first)) {
                    Object first2 = Boolean.FALSE;
                    SharedPreferences preferences2 = androidx.fragment.app.a_2.d(fragment, "requireContext()",
                            "app_prefs", 0, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                    if (first2 instanceof String) {
                        Object smsValue = preferences2.getString("status_turn_on_flash_sms", (String) first2);
                        if (smsValue == null) {
                            smsValue = first2;
                        }
                        first2 = smsValue;
                    } else if (first2 instanceof Integer) {
                        first2 = androidx.activity.result.d_2.f(((Number) first2), preferences2, "status_turn_on_flash_sms");
                    } else if (first2 instanceof Boolean) {
                        first2 = preferences2.getBoolean("status_turn_on_flash_sms", ((Boolean) first2));
                    }
                    if (!((Boolean) first2)) {
                        Object first3 = Boolean.FALSE;
                        SharedPreferences preferences3 = androidx.fragment.app.a_2.d(fragment, "requireContext()",
                                "app_prefs", 0, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                        if (first3 instanceof String) {
                            Object notificationValue = preferences3.getString("status_turn_on_flash_notification_access", (String) first3);
                            if (notificationValue == null) {
                                notificationValue = first3;
                            }
                            first3 = notificationValue;
                        } else if (first3 instanceof Integer) {
                            first3 = androidx.activity.result.d_2.f(((Number) first3), preferences3, "status_turn_on_flash_notification_access");
                        } else if (first3 instanceof Boolean) {
                            first3 = preferences3.getBoolean("status_turn_on_flash_notification_access", ((Boolean) first3));
                        }
                        if (!((Boolean) first3)) {
                            fragment.flashEnabled = false;
                            fragment.getBinding().switchFlashAll.setChecked(false);
                            fragment.setSwitchState(false);
                        }
                    }
                }
                // The notification-access flag is read again here. This runs whether or not the
                // block above turned the switch off.
                Object first4 = Boolean.FALSE;
                SharedPreferences preferences4 = androidx.fragment.app.a_2.d(fragment, "requireContext()", "app_prefs", 0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                if (first4 instanceof String) {
                    String string = preferences4.getString("status_turn_on_flash_notification_access", (String) first4);
                    if (string != null) {
                        first4 = string;
                    }
                } else if (first4 instanceof Integer) {
                    first4 = androidx.activity.result.d_2.f((Number) first4, preferences4, "status_turn_on_flash_notification_access");
                } else if (first4 instanceof Boolean) {
                    first4 = Boolean.valueOf(preferences4.getBoolean("status_turn_on_flash_notification_access", ((Boolean) first4).booleanValue()));
                }
                if (((Boolean) first4).booleanValue()) {
                    // If notification access is on and isFlashDisabled(3) holds, the master switch
                    // is turned back on.
                    if (fragment.isFlashDisabled(3)) {
                        fragment.getBinding().switchFlashAll.setChecked(true);
                        fragment.setSwitchState(true);
                    }
                }
                // The app service is toggled only after the switch state above has settled.
                fragment.toggleAppService();
                Context prefsContext = fragment.requireContext();
                SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                // The stored value is fragment.flashEnabled as it stands after the checks above.
                Boolean bool = fragment.flashEnabled;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // bool is a Boolean, so only the putBoolean branch is reached.
                if ((Object) bool instanceof String) {
                    edit.putString("status_turn_on_flash_all", (String) (Object) bool);
                } else if ((Object) bool instanceof Integer) {
                    edit.putInt("status_turn_on_flash_all", ((Number) (Object) bool).intValue());
                } else {
                    edit.putBoolean("status_turn_on_flash_all", bool);
                }
                // apply() writes in the background and does not wait for the disk write.
                edit.apply();
                return;
            case 1:
                CallSettingDetailActivity callActivity = (CallSettingDetailActivity) this.target;
                // The call flash switch is unchecked only while access is missing and isAccessDialogShowing is
                // set. Granted access leaves the switch as it is.
                if (!callActivity.isNotificationAccessGranted()) {
                    if (!callActivity.isAccessDialogShowing) {
                        return;
                    }
                    callActivity.getBinding().switchCallFlash.setChecked(false);
                    return;
                }
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // The activity no longer waits for a result once this dialog closes.
                settingsActivity.awaitingResult = false;
                return;
            default:
                com.vungle.ads.internal.presenter.g_2 presenter = (com.vungle.ads.internal.presenter.g_2) this.target;
                // The presenter gets the dismissed dialog interface and handles the rest itself.
                com.vungle.ads.internal.presenter.g_2.b(presenter, dialogInterface);
                return;
        }
    }

    /**
     * Arguments come in the order (target, kind), the reverse of the field order.
     */
    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
