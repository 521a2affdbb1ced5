/*
 * Handles taps on the call setting screen's buttons: mode 0 closes the screen through an
 * interstitial, and any other mode handles the call-flash switch. When notification access is
 * granted, turning the switch on may start AppService and sets the calls and all flags to true in
 * the "app_prefs" file. Turning it off clears the calls flag and, only if the sms and
 * notification-access flags are also false, clears the all flag and stops AppService. Without
 * access, a dialog asks for it, and its OK and dismiss handlers take over.
 */
package app.settingdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.service.AppService;
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;

import app.ads.ActivityAdExtensions;
import app.databinding.NotificationAccessDialogBinding;
import app.flash.listeners.DismissListener;
import app.flash.listeners.SettingsClickListener;

// Lớp SettingClickListener dùng làm trình lắng nghe sự kiện onClick cho các nút trong CallSettingDetailActivity
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: exactly 0 means close, and every other value, negative ones
     * included, means the switch.
     */
    private final int mode;
    private final CallSettingDetailActivity activity;

    // Constructor lưu activity và mode (0 = đóng màn hình, khác = công tắc bật/tắt)
    public SettingClickListener(CallSettingDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Phương thức xử lý sự kiện click, chia làm 2 trường hợp: 0 = đóng màn hình, khác = công tắc
    @Override
    public final void onClick(View view) {
        // Khi mode == 0, gọi runWithInterstitial với hành động đóng CallSettingDetailActivity
        int i = this.mode;
        CallSettingDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                // The finish is wrapped in a CallFinishAction and handed to runWithInterstitial,
                // so the activity closes only when that helper invokes the action.
                ActivityAdExtensions.runWithInterstitial(activity, new CallFinishAction(activity));
                return;
            default:
                // Everything below that changes prefs or AppService runs only after this check, so
                // nothing is written while access is missing.
                if (activity.isNotificationAccessGranted()) {
                    // Khi người dùng đã cấp quyền thông báo
                    if (activity.getBinding().switchFlashCalls.isChecked()) {
                        // Nếu người dùng bật công tắc cuộc gọi

                        // Chạy dịch vụ nếu chưa chạy
                        Object serviceStarting = Boolean.FALSE;
                        // The "service_starting" flag is read with a default of false, so a
                        // missing key counts as not starting.
                        SharedPreferences prefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                        if (serviceStarting instanceof String) {
                            String value = prefs.getString("service_starting", (String) serviceStarting);
                            if (value != null) {
                                serviceStarting = value;
                            }
                        } else if (serviceStarting instanceof Integer) {
                            serviceStarting = Integer.valueOf(prefs.getInt("service_starting", ((Number) serviceStarting).intValue()));
                        } else if (serviceStarting instanceof Boolean) {
                            serviceStarting = prefs.getBoolean("service_starting", false);
                        }
                        // AppService is started only when the flag is false and isServiceRunning()
                        // says it is not running, so repeated taps do not start it again.
                        if (!(Boolean) serviceStarting && !activity.isServiceRunning()) {
                            activity.startService(new Intent(activity, AppService.class));
                        }
                        // Both the calls flag and the shared all flag are set to true, so turning
                        // on calls also marks flash as on overall.
                        Boolean turnOn = Boolean.TRUE;
                        SharedPreferences callPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor callEditor = callPrefs.edit();
                        boolean isString = (Object) turnOn instanceof String;
                        if (isString) {
                            callEditor.putString("status_turn_on_flash_calls", (String) (Object) turnOn);
                        } else if ((Object) turnOn instanceof Integer) {
                            callEditor.putInt("status_turn_on_flash_calls", ((Number) (Object) turnOn).intValue());
                        } else {
                            callEditor.putBoolean("status_turn_on_flash_calls", true);
                        }
                        // apply() writes to disk in the background but updates the in-memory
                        // values at once, so later reads in this method see the new value.
                        callEditor.apply();
                        SharedPreferences allPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor allEditor = allPrefs.edit();
                        if (isString) {
                            allEditor.putString("status_turn_on_flash_all", (String) (Object) turnOn);
                        } else if ((Object) turnOn instanceof Integer) {
                            allEditor.putInt("status_turn_on_flash_all", ((Number) (Object) turnOn).intValue());
                        } else {
                            allEditor.putBoolean("status_turn_on_flash_all", true);
                        }
                        allEditor.apply();
                        // updateUi runs only after both flags are written, so the screen reflects
                        // the new values.
                        activity.updateUi();
                        // Nếu người dùng tắt công tắc cuộc gọi
                    } else {
                        // Turning off goes in order: clear the calls flag, then check calls, sms
                        // and notification access, and stop the service only if all three read
                        // false.
                        Boolean turnOff = Boolean.FALSE;
                        SharedPreferences callPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor callEditor = callPrefs.edit();
                        boolean isString = (Object) turnOff instanceof String;
                        if (isString) {
                            callEditor.putString("status_turn_on_flash_calls", (String) (Object) turnOff);
                        } else if ((Object) turnOff instanceof Integer) {
                            callEditor.putInt("status_turn_on_flash_calls", ((Number) (Object) turnOff).intValue());
                        } else {
                            callEditor.putBoolean("status_turn_on_flash_calls", false);
                        }
                        callEditor.apply();
                        // This read follows the apply() above, so it sees the false just written,
                        // and the sms check that follows runs.
                        SharedPreferences callReadPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                        Object callsOn;
                        if (isString) {
                            callsOn = callReadPrefs.getString("status_turn_on_flash_calls", (String) (Object) turnOff);
                            if (callsOn == null) {
                                callsOn = turnOff;
                            }
                        } else if ((Object) turnOff instanceof Integer) {
                            callsOn = Integer.valueOf(callReadPrefs.getInt("status_turn_on_flash_calls", ((Number) (Object) turnOff).intValue()));
                        } else {
                            callsOn = callReadPrefs.getBoolean("status_turn_on_flash_calls", false);
                        }
                        if (!(Boolean) callsOn) {
                            SharedPreferences smsPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                            Object smsOn;
                            if (isString) {
                                smsOn = smsPrefs.getString("status_turn_on_flash_sms", (String) (Object) turnOff);
                                if (smsOn == null) {
                                    smsOn = turnOff;
                                }
                            } else if ((Object) turnOff instanceof Integer) {
                                smsOn = Integer.valueOf(smsPrefs.getInt("status_turn_on_flash_sms", ((Number) (Object) turnOff).intValue()));
                            } else {
                                smsOn = smsPrefs.getBoolean("status_turn_on_flash_sms", false);
                            }
                            // A missing sms key reads as false, so the service may still stop even
                            // if that key was never saved.
                            if (!(Boolean) smsOn) {
                                SharedPreferences notificationPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                                Object notificationOn;
                                if (isString) {
                                    notificationOn = notificationPrefs.getString("status_turn_on_flash_notification_access", (String) (Object) turnOff);
                                    if (notificationOn == null) {
                                        notificationOn = turnOff;
                                    }
                                } else if ((Object) turnOff instanceof Integer) {
                                    notificationOn = Integer.valueOf(notificationPrefs.getInt("status_turn_on_flash_notification_access", ((Number) (Object) turnOff).intValue()));
                                } else {
                                    notificationOn = notificationPrefs.getBoolean("status_turn_on_flash_notification_access", false);
                                }
                                // Reaching here means all three features read false, so the all
                                // flag is cleared and AppService is stopped; if any one is true,
                                // the service keeps running.
                                if (!(Boolean) notificationOn) {
                                    // Nếu cả 3 chức năng cuộc gọi, sms, thông báo ứng dụng đều không được bật thì dừng dịch vụ chính
                                    SharedPreferences allPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor allEditor = allPrefs.edit();
                                    if (isString) {
                                        allEditor.putString("status_turn_on_flash_all", (String) (Object) turnOff);
                                    } else if ((Object) turnOff instanceof Integer) {
                                        allEditor.putInt("status_turn_on_flash_all", ((Number) (Object) turnOff).intValue());
                                    } else {
                                        allEditor.putBoolean("status_turn_on_flash_all", false);
                                    }
                                    allEditor.apply();
                                    // stopService is sent only in this innermost branch, after the
                                    // all flag is written.
                                    activity.stopService(new Intent(activity, AppService.class));
                                }
                            }
                        }
                    }
                    // Khi người dùng chưa cấp quyền thông báo
                } else {
                    // The dialog's views come from an inflated binding, so its text and buttons
                    // are read through the binding fields.
                    NotificationAccessDialogBinding binding = NotificationAccessDialogBinding.inflate(activity.getLayoutInflater());
                    // Marks the access dialog as showing on the activity before the dialog is
                    // built, so other activity code can check this state.
                    activity.isAccessDialogShowing = true;
                    binding.tvExplain.setSelected(true);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.dialog);
                    builder.setView(binding.rootView);
                    // The dialog is created from the builder here; the setCancelable call that
                    // comes next affects only later create() calls on this builder, not this
                    // dialog.
                    Dialog dialog = builder.create();
                    builder.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The dialog is centred. If there is no window, the default
                        // placement is kept.
                        window.setGravity(Gravity.CENTER);
                    }
                    // The logo is loaded after show(), so the dialog can appear before the image
                    // arrives.
                    dialog.show();
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.logo_app).into(binding.ivAppLogo);
                    // The OK button is given the activity and this dialog, so its handler works
                    // with both.
                    SettingsClickListener settingsClickListener = new SettingsClickListener(4, activity, dialog);
                    binding.tvOk.setOnClickListener(settingsClickListener);
                    // A dismiss listener is attached to the dialog, and it also receives the
                    // activity.
                    dialog.setOnDismissListener(new DismissListener(activity, 1));
                }
                return;
        }
    }
}
