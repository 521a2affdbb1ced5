/*
 * Reacts to a dialog being dismissed on behalf of one of several screens, chosen by kind. For the
 * home fragment it ends a test flash and checks the master flash switch against the per-source
 * flags in the app_prefs preferences (calls, SMS, notification access). It then writes the
 * resulting flashEnabled back as status_turn_on_flash_all. For the call detail screen it unchecks
 * the call switch while notification access is missing, for the settings screen it clears
 * awaitingResult, and any other kind forwards the dialog to g_2.b. The caller must pair each kind
 * with a target of the matching class.
 */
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
     * Selects the branch in onDismiss and so the class target is cast to: 0 home fragment, 1 call
     * detail activity, 2 settings activity, anything else g_2. A mismatched pair fails with
     * ClassCastException when the dialog is dismissed, not at construction.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                // Clearing isTestFlashing stops SeekBarListener from restarting the preview when a
                // seek bar is released after the dialog has gone.
                fragment.isTestFlashing = false;
                Context context = fragment.requireContext();
                FlashController.stopFlash(context);
                // Each flag in this branch starts from Boolean.FALSE, so only the getBoolean
                // branch runs and a missing key reads as false.
                Object callsOn = Boolean.FALSE;
                SharedPreferences preferences = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()", "app_prefs", 0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                if (callsOn instanceof String) {
                    Object callsValue = preferences.getString("status_turn_on_flash_calls", (String) callsOn);
                    if (callsValue == null) {
                        callsValue = callsOn;
                    }
                    callsOn = callsValue;
                } else if (callsOn instanceof Integer) {
                    callsOn = androidx.activity.result.NumberPrefs.getInt(((Number) callsOn), preferences, "status_turn_on_flash_calls");
                } else if (callsOn instanceof Boolean) {
                    callsOn = preferences.getBoolean("status_turn_on_flash_calls", ((Boolean) callsOn));
                }
                // The SMS flag is read only when calls is off, and the notification flag only when
                // SMS is also off. The master switch is turned off only when all three are off.
                // Example: calls false and SMS true leaves flashEnabled and the switch untouched.
                if (!((Boolean) callsOn)) {
                    Object smsOn = Boolean.FALSE;
                    SharedPreferences preferences2 = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()",
                            "app_prefs", 0, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                    if (smsOn instanceof String) {
                        Object smsValue = preferences2.getString("status_turn_on_flash_sms", (String) smsOn);
                        if (smsValue == null) {
                            smsValue = smsOn;
                        }
                        smsOn = smsValue;
                    } else if (smsOn instanceof Integer) {
                        smsOn = androidx.activity.result.NumberPrefs.getInt(((Number) smsOn), preferences2, "status_turn_on_flash_sms");
                    } else if (smsOn instanceof Boolean) {
                        smsOn = preferences2.getBoolean("status_turn_on_flash_sms", ((Boolean) smsOn));
                    }
                    if (!((Boolean) smsOn)) {
                        Object notificationOn = Boolean.FALSE;
                        SharedPreferences preferences3 = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()",
                                "app_prefs", 0, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                        if (notificationOn instanceof String) {
                            Object notificationValue = preferences3.getString("status_turn_on_flash_notification_access", (String) notificationOn);
                            if (notificationValue == null) {
                                notificationValue = notificationOn;
                            }
                            notificationOn = notificationValue;
                        } else if (notificationOn instanceof Integer) {
                            notificationOn = androidx.activity.result.NumberPrefs.getInt(((Number) notificationOn), preferences3, "status_turn_on_flash_notification_access");
                        } else if (notificationOn instanceof Boolean) {
                            notificationOn = preferences3.getBoolean("status_turn_on_flash_notification_access", ((Boolean) notificationOn));
                        }
                        if (!((Boolean) notificationOn)) {
                            // This is the only step in this path that changes flashEnabled, so the
                            // value saved below is either unchanged or false.
                            fragment.flashEnabled = false;
                            fragment.getBinding().switchFlashAll.setChecked(false);
                            fragment.setSwitchState(false);
                        }
                    }
                }
                // Read again on its own because the block above skips this key whenever calls or
                // SMS is on.
                Object notificationOnNow = Boolean.FALSE;
                SharedPreferences preferences4 = androidx.fragment.app.FragmentPrefs.getSharedPreferences(fragment, "requireContext()", "app_prefs", 0,
                        "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
                if (notificationOnNow instanceof String) {
                    String string = preferences4.getString("status_turn_on_flash_notification_access", (String) notificationOnNow);
                    if (string != null) {
                        notificationOnNow = string;
                    }
                } else if (notificationOnNow instanceof Integer) {
                    notificationOnNow = androidx.activity.result.NumberPrefs.getInt((Number) notificationOnNow, preferences4, "status_turn_on_flash_notification_access");
                } else if (notificationOnNow instanceof Boolean) {
                    notificationOnNow = Boolean.valueOf(preferences4.getBoolean("status_turn_on_flash_notification_access", ((Boolean) notificationOnNow).booleanValue()));
                }
                if (((Boolean) notificationOnNow).booleanValue()) {
                    // With notification access on and isFlashDisabled(3) true, the switch is
                    // checked again, but flashEnabled is not assigned here; the value saved below
                    // still comes from the field.
                    if (fragment.isFlashDisabled(3)) {
                        fragment.getBinding().switchFlashAll.setChecked(true);
                        fragment.setSwitchState(true);
                    }
                }
                // Runs before the apply below, so at this point the stored
                // status_turn_on_flash_all still holds its value from before the dismiss.
                fragment.toggleAppService();
                Context prefsContext = fragment.requireContext();
                // Written through the context's own preferences rather than FragmentPrefs, using
                // the same app_prefs file and private mode (0) as the reads above.
                SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Boolean flashEnabled = fragment.flashEnabled;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // flashEnabled is a Boolean, so only the putBoolean branch is reached.
                if ((Object) flashEnabled instanceof String) {
                    edit.putString("status_turn_on_flash_all", (String) (Object) flashEnabled);
                } else if ((Object) flashEnabled instanceof Integer) {
                    edit.putInt("status_turn_on_flash_all", ((Number) (Object) flashEnabled).intValue());
                } else {
                    edit.putBoolean("status_turn_on_flash_all", flashEnabled);
                }
                // apply commits asynchronously, so the write does not block the dismiss callback.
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
                // Cleared on every dismissal of this dialog, whatever closed it.
                settingsActivity.awaitingResult = false;
                return;
            default:
                // Any other kind, negative ones included, casts target to g_2 and passes it
                // together with the dismissed dialog to the static b.
                com.vungle.ads.internal.presenter.g_2 presenter = (com.vungle.ads.internal.presenter.g_2) this.target;
                com.vungle.ads.internal.presenter.g_2.b(presenter, dialogInterface);
                return;
        }
    }

    /**
     * Takes target first and kind second, the reverse of the field order; kind is not checked
     * here.
     */
    public DismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
