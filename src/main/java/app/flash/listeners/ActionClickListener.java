/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor stores an
 * action code and two untyped payloads, and onClick picks a branch by that code, casts first and
 * second to the types that branch expects, and acts on them. Branches store flags or values in the
 * "app_prefs" SharedPreferences, start screens through ActivityAdExtensions.runWithInterstitial,
 * toggle test flashes through FlashController, or close dialogs. Each caller must pair an action
 * code with payloads of matching types in the expected order, because a mismatch only shows as a
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package app.flash.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.flashlightlight.FlashlightLightActivity;
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;
import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;
import com.valledex.flashalerts.ui.component.textflashlight.TextFlashlightActivity;
import com.inmobi.media.c8_2;
import com.inmobi.media.o8_2;
import com.ironsource.v7_2;

import app.ads.ActivityAdExtensions;
import app.ads.PremiumPrefs;
import app.databinding.FlashDialogBinding;
import app.databinding.FlashHomeBinding;
import app.databinding.FlashSettingsBinding;
import app.databinding.FragmentFlashSettingsBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.OptionItemBinding;
import app.databinding.SmsSettingBinding;
import databinding.ActivitySosFlashsBinding;
import app.settingdetail.NotificationInstallSuccessAction;
import app.settings.listeners.FlashSettingsFragment;
import app.settings.listeners.StartActivityAction;

import common.ViewExtensions;

import app.prirevik.FlashSequenceTimer;

import ui.FlashController;
import ui.textled.TextFlashFragment;

import java.io.Serializable;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector read by onClick. Codes 0 and 2 to 13 have their own cases, and every other
     * value goes to default, including 1 and any negative number.
     */
    public final int action;
    /**
     * First payload, whose expected type depends on action: for example a FlashHomeBinding for 0,
     * a FlashSettingsFragment for 4 and a plain Context for 12.
     */
    public final Object first;
    /**
     * Second payload, cast by the same branch as first: a HomeFragment for 0 to 3, a dialog for 9,
     * 10 and 12, and an ActivitySosFlashsBinding for 11.
     */
    public final Object second;

    /**
     * Runs as a click callback on the main thread, so every branch may touch views directly. Each
     * case returns or throws on its own, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Used by cases 6 and 8: runningBackground is the background while a test flash runs, idleBackground the
        // background when idle.
        Integer runningBackground = Integer.valueOf(R.drawable.bg_btn_get_started);
        Integer idleBackground = Integer.valueOf(R.drawable.bg_btn_test);
        switch (this.action) {
            case 0:
                FlashHomeBinding flashHomeBinding = (FlashHomeBinding) this.first;
                HomeFragment homeFragment = (HomeFragment) this.second;
                // The branch acts only while the tip view is not selected; when it is selected,
                // the click does nothing.
                if (!flashHomeBinding.tvTip.isSelected()) {
                    Context requireContext = homeFragment.requireContext();
                    SharedPreferences sharedPreferences = requireContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

                    Boolean bool = Boolean.TRUE;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if ((Object) bool instanceof String) {
                        edit.putString("show_tip_hand", (String) (Object) bool);
                    } else {
                        if ((Object) bool instanceof Integer) {
                            edit.putInt("show_tip_hand", ((Number) (Object) bool).intValue());
                        } else {
                            edit.putBoolean("show_tip_hand", true);
                        }
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a later read in the same process already sees show_tip_hand
                    // as true.
                    edit.apply();
                    homeFragment.getViewModel();
                    return;
                }
                return;
            case 2:
                FlashDialogBinding flashDialogBinding = (FlashDialogBinding) this.first;
                HomeFragment homeFragment2 = (HomeFragment) this.second;
                boolean dialogChecked = homeFragment2.dialogChecked;
                flashDialogBinding.getClass();
                // This path always ends in a NullPointerException.
                throw null;
            case 3:
                Dialog dialog = (androidx.appcompat.app.AlertDialog) this.first;
                HomeFragment homeFragment3 = (HomeFragment) this.second;
                // cancel() also triggers any cancel listener on the dialog, unlike dismiss(). The
                // fragment's isRequestDialogShowing flag is then cleared so that it matches the
                // closed dialog.
                dialog.cancel();
                homeFragment3.isRequestDialogShowing = false;
                return;
            case 4:
                // Here first is the fragment and second its binding, the reverse of the order used
                // in cases 0 to 3.
                FlashSettingsFragment flashSettingsFragment = (FlashSettingsFragment) this.first;
                FragmentFlashSettingsBinding fragmentFlashSettingsBinding = (FragmentFlashSettingsBinding) this.second;

                // Builds the launch intent from the current UI state: the vibration switch as a
                // boolean, and both seek bar positions widened to long. For example, progress 300
                // is sent as 300L under key_value_on_flash.
                Intent intent = new Intent(flashSettingsFragment.requireContext(), FlashlightLightActivity.class);
                intent.putExtra("key_vibration", fragmentFlashSettingsBinding.swVibration.isChecked());
                intent.putExtra("key_value_on_flash", (long) fragmentFlashSettingsBinding.seekBarOn.getProgress());
                intent.putExtra("key_value_off_flash", (long) fragmentFlashSettingsBinding.seekBarOff.getProgress());
                FragmentActivity requireActivity = flashSettingsFragment.requireActivity();
                // The intent is fully built before it is wrapped in StartActivityAction. It is
                // passed to runWithInterstitial instead of being started directly.
                ActivityAdExtensions.runWithInterstitial(requireActivity, new StartActivityAction(flashSettingsFragment, intent));
                return;
            case 5:
                OptionItemBinding optionItemBinding = (OptionItemBinding) this.first;
                TextFlashFragment textFlashFragment = (TextFlashFragment) this.second;
                EditText editText = optionItemBinding.edtInput;
                // i6 works as a 0/1 flag for non-empty input. length() > 0 counts any character,
                // so input made only of spaces still passes, while an empty field gets the
                // please_enter_input_text toast instead.
                int i6 = 0;
                if (editText.getText().length() > 0) {
                    i6 = 1;
                }
                if (i6 != 0) {
                    Intent intent2 = new Intent(textFlashFragment.requireContext(), TextFlashlightActivity.class);

                    // Passes the fragment's current colour, timing and font fields, the isShow
                    // value from its view model, the typed text read fresh from edtInput, and the
                    // text-size seek bar position.
                    intent2.putExtra("key_color_text_flashlight", textFlashFragment.textColorHex);
                    intent2.putExtra("key_background_color", textFlashFragment.backgroundColorHex);
                    intent2.putExtra("key_time_to_run_text", textFlashFragment.timeToRunText);
                    intent2.putExtra("key_text_flashlight", optionItemBinding.edtInput.getText().toString());
                    intent2.putExtra("key_font_text_flashlight", textFlashFragment.fontName);
                    intent2.putExtra("key_to_show_text_flashlight", (Serializable) textFlashFragment.getViewModel().isShow.getValue());
                    intent2.putExtra("key_to_show_text_flashlight", (Serializable) textFlashFragment.getViewModel().isShow.getValue());
                    intent2.putExtra("key_text_size", optionItemBinding.seekBarTextSize.getProgress());

                    FragmentActivity requireActivity2 = textFlashFragment.requireActivity();
                    // Uses the StartActivityAction from the ui.textled package, not the settings
                    // one used in case 4.
                    ActivityAdExtensions.runWithInterstitial(requireActivity2, new ui.textled.StartActivityAction(textFlashFragment, intent2));
                    return;
                }
                Toast.makeText(textFlashFragment.requireContext(), textFlashFragment.getString(R.string.please_enter_input_text), Toast.LENGTH_SHORT).show();
                return;
            case 6:
                // Here first is the binding and second the activity that owns the test button.
                FlashSettingsBinding flashSettingsBinding = (FlashSettingsBinding) this.first;
                CallSettingDetailActivity callSettingDetailActivity = (CallSettingDetailActivity) this.second;
                TextView textView = flashSettingsBinding.tvTest;
                // Flips the selected state first; the new state then picks the branch. A selected
                // view starts a test flash, and the next click finds it unselected and stops it.
                textView.setSelected(!textView.isSelected());
                if (textView.isSelected()) {
                    // Glide loads the running drawable into the activity's own binding, ivTest,
                    // while the label text is set through the flashSettingsBinding held in first.
                    com.bumptech.glide.Glide.with(callSettingDetailActivity).load(runningBackground).into(callSettingDetailActivity.getBinding().ivTest);
                    callSettingDetailActivity.getBinding().tvTest.setTextColor(Color.WHITE);
                    callSettingDetailActivity.isActive = true;
                    flashSettingsBinding.tvTest.setText(callSettingDetailActivity.getString(R.string.stop));
                    // onTime and offTime are read at click time, so any change the activity made
                    // to them before the press is used for this test.
                    long callOnTime = callSettingDetailActivity.onTime;
                    long callOffTime = callSettingDetailActivity.offTime;
                    // Starts with Integer.MAX_VALUE, the largest int, as the first argument. The
                    // flash is only stopped by the stopFlash call in the other branch, on a later
                    // click.
                    FlashController.startFlash(Integer.MAX_VALUE, callOnTime, callOffTime, callSettingDetailActivity);
                    textView.setSelected(true);
                    return;
                }
                // Stopping restores the idle drawable, the #74CB2D label colour, the test label
                // and isActive false, then calls stopFlash on the same activity.
                com.bumptech.glide.Glide.with(callSettingDetailActivity).load(idleBackground).into(callSettingDetailActivity.getBinding().ivTest);
                callSettingDetailActivity.getBinding().tvTest.setTextColor(Color.parseColor("#74CB2D"));
                callSettingDetailActivity.isActive = false;
                flashSettingsBinding.tvTest.setText(callSettingDetailActivity.getString(R.string.test));
                FlashController.stopFlash(callSettingDetailActivity);
                textView.setSelected(false);
                return;
            case 7:
                // First is the activity and second its binding. Both frequencies are saved before
                // the switch is checked.
                NotificationSettingDetailActivity notificationSettingDetailActivity = (NotificationSettingDetailActivity) this.first;
                NotificationSettingBinding notificationSettingBinding = (NotificationSettingBinding) this.second;

                // Stored with putInt under frequence_flash_on_notification. intValue() drops any
                // fractional part, so a value of 2.7 would be saved as 2.
                Number onFrequency = notificationSettingDetailActivity.onFrequency;
                SharedPreferences sharedPreferences2 = notificationSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                if ((Object) onFrequency instanceof String) {
                    edit2.putString("frequence_flash_on_notification", (String) (Object) onFrequency);
                } else {
                    edit2.putInt("frequence_flash_on_notification", onFrequency.intValue());
                }
                edit2.apply();

                // Same write for offFrequency, using its own editor and its own apply(). The two
                // values are therefore two separate commits, not one atomic update.
                Number offFrequency = notificationSettingDetailActivity.offFrequency;
                SharedPreferences sharedPreferences3 = notificationSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                if ((Object) offFrequency instanceof String) {
                    edit3.putString("frequence_flash_off_notification", (String) (Object) offFrequency);
                } else {
                    edit3.putInt("frequence_flash_off_notification", offFrequency.intValue());
                }
                edit3.apply();

                // Only a checked swNotification continues to NotificationInstallSuccessAction
                // through runWithInterstitial. When it is unchecked, the click ends once the two
                // values are saved.
                if (notificationSettingBinding.swNotification.isChecked()) {
                    ActivityAdExtensions.runWithInterstitial(notificationSettingDetailActivity, new NotificationInstallSuccessAction(notificationSettingDetailActivity));
                    return;
                }
                return;
            case 8:
                SmsSettingBinding smsSettingBinding = (SmsSettingBinding) this.first;
                SmsSettingDetailActivity smsSettingDetailActivity = (SmsSettingDetailActivity) this.second;
                // Same start/stop toggle as case 6 but for the SMS screen. The drawable goes into
                // ivIcon instead of ivTest, and the SMS activity's own onTime and offTime are
                // used.
                TextView textView2 = smsSettingBinding.tvTest;
                textView2.setSelected(!textView2.isSelected());
                if (textView2.isSelected()) {
                    com.bumptech.glide.Glide.with(smsSettingDetailActivity).load(runningBackground).into(smsSettingDetailActivity.getBinding().ivIcon);
                    smsSettingDetailActivity.getBinding().tvTest.setTextColor(Color.WHITE);
                    smsSettingDetailActivity.isActive = true;
                    smsSettingBinding.tvTest.setText(smsSettingDetailActivity.getString(R.string.stop));
                    long smsOnTime = smsSettingDetailActivity.onTime;
                    long smsOffTime = smsSettingDetailActivity.offTime;
                    FlashController.startFlash(Integer.MAX_VALUE, smsOnTime, smsOffTime, smsSettingDetailActivity);
                    textView2.setSelected(true);
                    return;
                }
                com.bumptech.glide.Glide.with(smsSettingDetailActivity).load(idleBackground).into(smsSettingDetailActivity.getBinding().ivIcon);
                smsSettingDetailActivity.getBinding().tvTest.setTextColor(Color.parseColor("#74CB2D"));
                smsSettingDetailActivity.isActive = false;
                smsSettingBinding.tvTest.setText(smsSettingDetailActivity.getString(R.string.test));
                FlashController.stopFlash(smsSettingDetailActivity);
                textView2.setSelected(false);
                return;
            case 9:
                SmsSettingDetailActivity smsSettingDetailActivity2 = (SmsSettingDetailActivity) this.first;
                // Second is the access dialog that this click closes.
                androidx.appcompat.app.AlertDialog permissionDialog = (androidx.appcompat.app.AlertDialog) this.second;
                Boolean bool2 = Boolean.TRUE;
                // The flag is written before startActivity, so it is already in the preferences
                // when the system settings screen opens over this activity.
                SharedPreferences sharedPreferences4 = smsSettingDetailActivity2.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                if ((Object) bool2 instanceof String) {
                    edit4.putString("is_back_from_permission_screen", (String) (Object) bool2);
                } else {
                    if ((Object) bool2 instanceof Integer) {
                        edit4.putInt("is_back_from_permission_screen", ((Number) (Object) bool2).intValue());
                    } else {
                        edit4.putBoolean("is_back_from_permission_screen", true);
                    }
                }
                edit4.apply();
                // Opens the system screen for notification-listener access, using its action
                // string.
                smsSettingDetailActivity2.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                // permissionChecker is posted right away on the activity's handler, and isAccessDialogShowing
                // is cleared before the dialog closes.
                smsSettingDetailActivity2.handler.post(smsSettingDetailActivity2.permissionChecker);
                smsSettingDetailActivity2.isAccessDialogShowing = false;
                // dismiss() is used instead of cancel(), so a cancel listener on this dialog does
                // not run.
                permissionDialog.dismiss();
                return;
            case 10:
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                androidx.appcompat.app.AlertDialog settingsDialog = (androidx.appcompat.app.AlertDialog) this.second;

                // Plays the press animation on the clicked view before the dialog is scheduled to
                // close.
                ViewExtensions.animatePress(view);

                // new Handler() binds to the current thread's looper. The dialog closes 300 ms
                // later, after openUrl below has already been called.
                new Handler().postDelayed(new DismissDialogTask(settingsDialog, 1), 300);
                settingsActivity.openUrl("https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName());
                return;
            case 11:
                SosFlashsActivity sosFlashsActivity = (SosFlashsActivity) this.first;
                ActivitySosFlashsBinding sosFlashsBinding = (ActivitySosFlashsBinding) this.second;
                // Counts a feature use on every press, before the toggle, so both starting and
                // stopping the preview are counted.
                PremiumPrefs.updateFeatureUseCount(sosFlashsActivity, null);
                TextView textView3 = sosFlashsBinding.tvPreview;
                textView3.setSelected(!textView3.isSelected());
                if (textView3.isSelected()) {
                    // The binding is fetched from the activity here, while the toggle above read
                    // tvPreview from the binding passed in second.
                    ActivitySosFlashsBinding binding = sosFlashsActivity.getBinding();
                    // The default run length is 12800 ms. If ivRadio is selected, the timer gets
                    // Long.MAX_VALUE instead, so an unselected radio yields 12800 and a selected
                    // one yields 9223372036854775807.
                    long durationMs = 12800L;
                    if (binding.ivRadio.isSelected()) {
                        durationMs = Long.MAX_VALUE;
                    }
                    // The colour list holds white, then black, each resolved to an ARGB int
                    // through getColor.
                    List<Integer> colors = kotlin.collections.ArraysKt.asList(new Integer[]{Integer.valueOf(sosFlashsActivity.getColor(R.color.white)), Integer.valueOf(sosFlashsActivity.getColor(R.color.black))});
                    // The new timer is stored on the activity's field before it is started, so the
                    // activity holds a reference to the running timer.
                    sosFlashsActivity.flashSequenceTimer = new FlashSequenceTimer(durationMs, sosFlashsActivity, colors);
                    FlashSequenceTimer flashSequenceTimer = sosFlashsActivity.flashSequenceTimer;
                    if (flashSequenceTimer != null) {
                        flashSequenceTimer.start();
                    }
                    String string = sosFlashsActivity.getString(R.string.stop);
                    binding.tvPreview.setText(string);
                    Group group = binding.groupLight;
                    // The group is hidden but keeps its layout space.
                    group.setVisibility(View.INVISIBLE);
                } else {
                    // The unselected state hands stopping and restoring the preview to the
                    // activity's resetPreview.
                    sosFlashsActivity.resetPreview();
                }
                return;
            case 12:
                // Any Context works here, since it is only used to open the "app_prefs"
                // preferences.
                Context context = (Context) this.first;
                androidx.appcompat.app.AlertDialog autoStartDialog = (androidx.appcompat.app.AlertDialog) this.second;
                // Stores show_outo_start_dialog as boolean true and applies it before the dialog
                // is dismissed.
                SharedPreferences sharedPreferences5 = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Boolean bool3 = Boolean.TRUE;
                SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                if ((Object) bool3 instanceof String) {
                    edit5.putString("show_outo_start_dialog", (String) (Object) bool3);
                } else {
                    if ((Object) bool3 instanceof Integer) {
                        edit5.putInt("show_outo_start_dialog", ((Number) (Object) bool3).intValue());
                    } else {
                        edit5.putBoolean("show_outo_start_dialog", true);
                    }
                }
                edit5.apply();
                autoStartDialog.dismiss();
                return;
            case 13:
                // Passes both payloads and the clicked view to the static a method of o8_2.
                o8_2.a((o8_2) this.first, (c8_2) this.second, view);
                return;
            default:
                v7_2 owner = (v7_2) this.first;
                v7_2.b_2 viewName = (v7_2.b_2) this.second;
                // Reads field i of the first payload. If it is null, the click is ignored;
                // otherwise its a method receives the second payload.
                v7_2.a_2 listener = owner.i;
                if (listener != null) {
                    listener.a(viewName);
                    return;
                }
                return;
        }
    }

    /**
     * Stores the three values without checking them. The casts in onClick are the only type check,
     * and they run on every click.
     */
    public ActionClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
