/*
 * Dispatches one view click to one of several settings and permission actions, chosen by the
 * integer code given at construction. The same class serves different screens: host and arg are
 * untyped, and each branch casts them to the activity, fragment, adapter, binding or dialog it
 * expects, so a code paired with the wrong objects fails with ClassCastException at click time.
 * Most branches read or write flags in the private "app_prefs" preferences file, which other
 * screens and SettingsDismissListener2 also read. Some branches open system settings screens or
 * another app. Unknown codes forward the click to a host listener and dismiss a dialog.
 */
package app.flash.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.valledex.flashalerts.R;
import app.ads.ActivityAdExtensions;
import app.databinding.NotificationAccessDialogBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.OptionItemBinding;
import app.databinding.SmsSettingBinding;
import app.home.ActionClickListener;
import app.settingdetail.SmsInstallSuccessAction;
import app.prirevik.ColorPickerAdapter;
import com.valledex.flashalerts.service.AppService;
import ui.textled.TextFlashFragment;
import com.valledex.flashalerts.ui.component.permission.PermissionActivity;
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;

import java.util.Locale;

/**
 * All three fields are final and set only by the constructor, so one instance always performs the
 * same action on the same objects.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: codes 2 through 8 have their own cases, and any other value
     * takes the default forward-and-dismiss path.
     */
    public final int action;
    /**
     * Main object the branch acts on. Its runtime type must match the code, e.g. an
     * OptionItemBinding for 2 or a ColorPickerAdapter for 8.
     */
    public final Object host;
    /**
     * Second object, usually the dialog to dismiss or the binding whose switch is read. Each
     * branch casts it just as it casts host.
     */
    public final Object arg;

    @Override
    public final void onClick(View v) {
        // The fields are copied to locals once, and each case then casts them to its own types.
        int action = this.action;
        Object arg = this.arg;
        Object host = this.host;
        switch (action) {
            // Selects the Off option and pushes false into the fragment's flash LiveData. setValue
            // notifies observers at once on the calling (main) thread, and postValue queues the
            // same value for the main thread.
            case 2: {
                OptionItemBinding binding = (OptionItemBinding) host;
                TextFlashFragment fragment = (TextFlashFragment) arg;
                binding.optionOn.setSelected(false);
                binding.optionOff.setSelected(true);
                androidx.lifecycle.MutableLiveData<Boolean> flashState = fragment.getViewModel().flashState;
                Boolean flashOff = Boolean.FALSE;
                flashState.setValue(flashOff);
                flashState.postValue(flashOff);
                return;
            }

            // Records that the user is leaving for a system permission screen, then opens this
            // app's details page in system settings. The flag is written before startActivity, so
            // it is already in the in-memory preferences when the activity resumes.
            case 3: {
                PermissionActivity act = (PermissionActivity) host;
                androidx.appcompat.app.AppCompatDialog dialog = (AlertDialog) arg;
                SharedPreferences sharedPreferences = act.getSharedPreferences(
                        "app_prefs",
                        Context.MODE_PRIVATE);
                Boolean value = true;
                String key = "is_back_from_permission_screen";
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // value is a Boolean, so neither the String nor the Integer test matches, and
                // putBoolean stores true.
                if ((Object) value instanceof String) {
                    editor.putString(key, (String) (Object) value);
                } else if ((Object) value instanceof Integer) {
                    editor.putInt(key, ((Number) (Object) value).intValue());
                } else {
                    editor.putBoolean(key, true);
                }
                editor.apply();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI carrying this app's package name makes the settings screen open
                // this app's own details page.
                intent.setData(Uri.fromParts("package", act.getPackageName(), null));
                // NEW_TASK launches the settings screen in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                act.startActivity(intent);
                dialog.dismiss();
                return;
            }

            // Writes the same flag as case 3, but opens the notification-listener access screen.
            // It then starts the activity's permission poll by posting permissionCheckRunnable to
            // its handler, so the check runs while the user is in settings.
            case 4: {
                CallSettingDetailActivity act = (CallSettingDetailActivity) host;
                androidx.appcompat.app.AppCompatDialog dialog = (AlertDialog) arg;
                Boolean value = Boolean.TRUE;
                String key = "is_back_from_permission_screen";
                SharedPreferences sharedPreferences = act.getSharedPreferences(
                        "app_prefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if ((Object) value instanceof String) {
                    editor.putString(key, (String) (Object) value);
                } else if ((Object) value instanceof Integer) {
                    editor.putInt(key, ((Number) (Object) value).intValue());
                } else {
                    editor.putBoolean(key, true);
                }
                editor.apply();
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                act.startActivity(intent);
                act.handler.post(act.permissionCheckRunnable);
                // Cleared before the dialog is dismissed, so any code that checks this flag after
                // the dialog closes sees the access request as handled.
                act.isAccessDialogShowing = false;
                dialog.dismiss();
                return;
            }

            // Notification switch handler with three paths: access missing → show the access
            // dialog; access granted and switch on → ensure the service runs and set the flags;
            // switch off → clear the flag and stop the service if no alert type is left.
            case 5: {
                NotificationSettingDetailActivity activity = (NotificationSettingDetailActivity) host;
                NotificationSettingBinding binding = (NotificationSettingBinding) arg;
                if (!activity.isNotificationListenerEnabled()) {
                    NotificationAccessDialogBinding dialogBinding = NotificationAccessDialogBinding.inflate(
                            activity.getLayoutInflater());
                    // Set before show. The dismiss listener attached below reverts the switch only
                    // while this is true and access is still missing.
                    activity.isAccessDialogShowing = true;
                    dialogBinding.tvMessage.setSelected(true);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog);
                    builder.setView(dialogBinding.rootView);
                    Dialog dialog = builder.create();
                    builder.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.CENTER);
                    }
                    dialog.show();
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.logo_app).into(dialogBinding.imgLogo);
                    // The Allow button runs ActionClickListener code 13 with this activity and
                    // dialog.
                    dialogBinding.btnAllow.setOnClickListener(new ActionClickListener(13, activity, dialog));
                    // Action 1 selects SettingsDismissListener2's default branch. On dismiss it
                    // unchecks the switch and removes the permission poll if access is still not
                    // granted.
                    dialog.setOnDismissListener(new SettingsDismissListener2(activity, 1));
                } else if (binding.switchNotification.isChecked()) {
                    // Reads "service_starting" with default false. Since the default is a Boolean,
                    // the type tests reduce to getBoolean.
                    Object serviceStarting = Boolean.FALSE;
                    String key = "service_starting";
                    SharedPreferences sharedPreferences = activity.getSharedPreferences(
                            "app_prefs",
                            Context.MODE_PRIVATE);
                    if (serviceStarting instanceof String) {
                        String string = sharedPreferences.getString(key, (String) serviceStarting);
                        if (string != null) {
                            serviceStarting = string;
                        }
                    } else if (serviceStarting instanceof Integer) {
                        serviceStarting = androidx.activity.result.NumberPrefs.getInt((Number) serviceStarting, sharedPreferences, key);
                    } else if (serviceStarting instanceof Boolean) {
                        serviceStarting = sharedPreferences.getBoolean(key, false);
                    }

                    // AppService is started only when no start is flagged and isAppServiceRunning
                    // reports false.
                    if (!(Boolean) serviceStarting && !activity.isAppServiceRunning()) {
                        activity.startService(new Intent(activity, AppService.class));
                    }

                    // Turning notification alerts on also sets the master
                    // "status_turn_on_flash_all" flag to true.
                    Boolean turnOn = Boolean.TRUE;
                    String key6 = "status_turn_on_flash_notification_access";
                    SharedPreferences sharedPreferences7 = activity.getSharedPreferences(
                            "app_prefs",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences7.edit();
                    boolean isString = (Object) turnOn instanceof String;
                    if (isString) {
                        editor.putString(key6, (String) (Object) turnOn);
                    } else if ((Object) turnOn instanceof Integer) {
                        editor.putInt(key6, ((Number) (Object) turnOn).intValue());
                    } else {
                        editor.putBoolean(key6, true);
                    }
                    editor.apply();
                    String key7 = "status_turn_on_flash_all";
                    SharedPreferences sharedPreferences8 = activity.getSharedPreferences(
                            "app_prefs",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = sharedPreferences8.edit();
                    if (isString) {
                        editor2.putString(key7, (String) (Object) turnOn);
                    } else if ((Object) turnOn instanceof Integer) {
                        editor2.putInt(key7, ((Number) (Object) turnOn).intValue());
                    } else {
                        editor2.putBoolean(key7, true);
                    }
                    editor2.apply();
                    // Runs only after both flags are stored via apply.
                    activity.saveFrequenciesAndShowSuccess();
                } else {
                    // Switch off: the notification flag is cleared first, then the code checks
                    // whether any alert type is still on.
                    Boolean turnOff = Boolean.FALSE;
                    String key = "status_turn_on_flash_notification_access";
                    SharedPreferences sharedPreferences = activity.getSharedPreferences(
                            "app_prefs",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    boolean isString = (Object) turnOff instanceof String;
                    if (isString) {
                        editor.putString(key, (String) (Object) turnOff);
                    } else if ((Object) turnOff instanceof Integer) {
                        editor.putInt(key, ((Number) (Object) turnOff).intValue());
                    } else {
                        editor.putBoolean(key, false);
                    }
                    editor.apply();

                    // Set to 0 as soon as any flash alert type is still enabled
                    int allOff = 1;
                    // Checks calls, then SMS, then notification access, and stops at the first one
                    // that is on. apply has already updated the in-memory preferences, so the
                    // notification read returns the false just written. E.g. with calls false and
                    // SMS false, allOff stays 1.
                    String key2 = "status_turn_on_flash_calls";
                    SharedPreferences sharedPreferences3 = activity.getSharedPreferences(
                            "app_prefs",
                            Context.MODE_PRIVATE);
                    Object callsEnabled;
                    if (isString) {
                        callsEnabled = sharedPreferences3.getString(key2, (String) (Object) turnOff);
                        if (callsEnabled == null) {
                            callsEnabled = turnOff;
                        }
                    } else if ((Object) turnOff instanceof Integer) {
                        callsEnabled = androidx.activity.result.NumberPrefs.getInt((Number) (Object) turnOff, sharedPreferences3, key2);
                    } else {
                        callsEnabled = sharedPreferences3.getBoolean(key2, false);
                    }

                    if (!(Boolean) callsEnabled) {
                        String key4 = "status_turn_on_flash_sms";
                        SharedPreferences sharedPreferences5 = activity.getSharedPreferences(
                                "app_prefs",
                                Context.MODE_PRIVATE);
                        Object smsEnabled;
                        if (isString) {
                            smsEnabled = sharedPreferences5.getString(key4, (String) (Object) turnOff);
                            if (smsEnabled == null) {
                                smsEnabled = turnOff;
                            }
                        } else if ((Object) turnOff instanceof Integer) {
                            smsEnabled = androidx.activity.result.NumberPrefs.getInt((Number) (Object) turnOff, sharedPreferences5, key4);
                        } else {
                            smsEnabled = sharedPreferences5.getBoolean(key4, false);
                        }

                        if (!(Boolean) smsEnabled) {
                            String key5 = "status_turn_on_flash_notification_access";
                            SharedPreferences sharedPreferences6 = activity.getSharedPreferences(
                                    "app_prefs",
                                    Context.MODE_PRIVATE);
                            Object notificationEnabled;
                            if (isString) {
                                notificationEnabled = sharedPreferences6.getString(key5, (String) (Object) turnOff);
                                if (notificationEnabled == null) {
                                    notificationEnabled = turnOff;
                                }
                            } else if ((Object) turnOff instanceof Integer) {
                                notificationEnabled = androidx.activity.result.NumberPrefs.getInt((Number) (Object) turnOff,
                                        sharedPreferences6, key5);
                            } else {
                                notificationEnabled = sharedPreferences6.getBoolean(key5, false);
                            }
                            if ((Boolean) notificationEnabled) {
                                allOff = 0;
                            }
                        } else {
                            allOff = 0;
                        }
                    } else {
                        allOff = 0;
                    }

                    // Only when every type is off does it clear the master flag and stop
                    // AppService. If calls or SMS alerts are still on, the service keeps running.
                    if (allOff != 0) {
                        String key9 = "status_turn_on_flash_all";
                        SharedPreferences sharedPreferences10 = activity.getSharedPreferences(
                                "app_prefs",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor2 = sharedPreferences10.edit();
                        if (isString) {
                            editor2.putString(key9, (String) (Object) turnOff);
                        } else if ((Object) turnOff instanceof Integer) {
                            editor2.putInt(key9, ((Number) (Object) turnOff).intValue());
                        } else {
                            editor2.putBoolean(key9, false);
                        }
                        editor2.apply();
                        activity.stopService(new Intent(activity, AppService.class));
                    }
                }
                return;
            }

            // Saves the SMS flash on and off durations from the activity's slider values, whether
            // or not the switch is checked.
            case 6: {
                SmsSettingDetailActivity act = (SmsSettingDetailActivity) host;
                SmsSettingBinding binding = (SmsSettingBinding) arg;
                Number sliderValueOn = act.onTime;
                SharedPreferences sharedPreferences = act.getSharedPreferences(
                        "app_prefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // onTime is a Number, so the String test never matches, and putInt stores its
                // intValue, dropping any fraction.
                if ((Object) sliderValueOn instanceof String) {
                    editor.putString("frequence_flash_on_sms", (String) (Object) sliderValueOn);
                } else {
                    editor.putInt("frequence_flash_on_sms", sliderValueOn.intValue());
                }
                editor.apply();
                Number sliderValueOff = act.offTime;
                SharedPreferences sharedPreferences2 = act.getSharedPreferences(
                        "app_prefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                if ((Object) sliderValueOff instanceof String) {
                    editor2.putString("frequence_flash_off_sms", (String) (Object) sliderValueOff);
                } else {
                    editor2.putInt("frequence_flash_off_sms", sliderValueOff.intValue());
                }
                editor2.apply();
                // Only with SMS alerts switched on does it go on to SmsInstallSuccessAction,
                // wrapped by runWithInterstitial.
                if (binding.switchSms.isChecked()) {
                    ActivityAdExtensions.runWithInterstitial(act, new SmsInstallSuccessAction(act));
                }
                return;
            }

            // Feedback button: plays the press animation and schedules DismissRunnable with the
            // dialog for 300 ms later, then opens a mail composer filled with app and device
            // details.
            case 7: {
                SettingsActivity activity = (SettingsActivity) host;
                AlertDialog dialog = (AlertDialog) arg;
                common.ViewExtensions.animatePress(v);
                (new Handler()).postDelayed(
                        new DismissRunnable(dialog, 1),
                        300L);
                // The body joins label strings with values: the literal "30" after the version
                // label, then Build.MODEL, the Android release, and the default locale's display
                // name in its own language, followed by the content string.
                String body = activity.getString(R.string.version_app) + "30" + activity.getString(R.string.device_model) + Build.MODEL + activity.getString(R.string.android_version) + Build.VERSION.RELEASE + activity.getString(R.string.default_language) + Locale.getDefault().getDisplayName(Locale.getDefault()) + activity.getString(R.string.content);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_flash_alert_app));
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // The message/rfc822 type plus setPackage limit the send to one mail app. If that
                // app is not installed, startActivity throws ActivityNotFoundException.
                intent.setType("message/rfc822");
                intent.setPackage("com.google.android.gm");
                // CLEAR_TASK combined with NEW_TASK clears any existing task of the target before
                // the composer starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Fallback when the mail app is missing: opens its store listing through the
                    // activity's openUrl.
                    activity.openUrl("https://play.google.com/store/apps/details?id=com.google.android.gm");
                }
                return;
            }

            // Moves the colour selection. It stores the clicked holder's position and rebinds the
            // old and new rows with a TRUE payload, so the adapter receives a partial rebind. It
            // then reports the chosen colour and position to the callback.
            case 8: {
                ColorPickerAdapter adapter = (ColorPickerAdapter) host;
                ColorPickerAdapter.ColorViewHolder holder = (ColorPickerAdapter.ColorViewHolder) arg;
                // Captured before it is overwritten so the old row can be redrawn. E.g. moving
                // from 2 to 5 notifies rows 2 and 5.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                Boolean payload = Boolean.TRUE;
                adapter.notifyItemChanged(previousPosition, payload);
                adapter.notifyItemChanged(adapter.selectedPosition, payload);
                int selectedIndex = adapter.selectedPosition;
                // The colour is looked up by the new selectedPosition and unboxed through Number.
                // The callback gets the holder position, which is read again.
                int color = ((Number) adapter.colors.get(selectedIndex)).intValue();
                int position = holder.getAbsoluteAdapterPosition();
                adapter.callback.onColorSelected(color, position);
                return;
            }

            // Any other code forwards the click to the host listener first, then dismisses the
            // dialog, so the host's handler runs while the dialog is still open.
            default: {
                View.OnClickListener onClickListener = (View.OnClickListener) host;
                androidx.appcompat.app.AppCompatDialog dialog = (AlertDialog) arg;
                onClickListener.onClick(v);
                dialog.dismiss();
            }
        }
    }

    /**
     * Stores the three values without checks. A type mismatch surfaces only when onClick casts
     * them.
     */
    public SettingsClickListener(int action, Object host, Object arg) {
        this.action = action;
        this.host = host;
        this.arg = arg;
    }
}
