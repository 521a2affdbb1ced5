/*
 * Routes a click to one of many screen-specific behaviours, chosen by an integer action code, so
 * one listener class serves the home, intro, font, language, colour picker and setting-detail
 * screens. Each instance holds the code and two untyped objects. onClick casts these to the types
 * that code expects: mostly a screen and its view binding, an adapter and a row, or a screen and a
 * dialog. Most branches write flags to the app_prefs SharedPreferences file and change view state,
 * then start an activity, service, ad or flash. Instances share no state except that preference
 * file.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.ActivityAdExtensions;
import app.ads.InterstitialManager;
import app.databinding.FlashHomeBinding;
import app.databinding.FlashSettingsBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeDialogBinding;
import app.databinding.IntroBinding;
import app.databinding.NotificationAccessDialogBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.OptionItemBinding;
import app.databinding.SmsSettingBinding;
import app.dispatch.CallbackDispatcher;
import app.flash.listeners.HomeFragment;
import app.flash.listeners.SettingsDismissListener;
import app.settingdetail.CallInstallSuccessAction;
import app.ui.screenflash.ScreenFlashAdapter;
import com.valledex.flashalerts.R;
import com.valledex.flashalerts.service.AppService;
import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.intro.IntroActivity;
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;
import com.bumptech.glide.Glide;
import adapters.FontListAdapter;
import app.adapter.LanguageAdapter;
import model.Font;
import model.Language;
import app.prirevik.ColorPickerAdapter;
import ui.FlashController;
import ui.textled.TextFlashFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Code 3, and any value without its own case, falls to the
     * default branch, which treats the pair as a SettingsActivity and a dialog.
     */
    public final int action;
    /**
     * Like secondary, this has a type only in the branch that reads it. Pairing a code with
     * objects of other types fails with a ClassCastException on the click, not at construction.
     */
    public final Object primary;
    public final Object secondary;

    public ActionClickListener(int action, Object primary, Object secondary) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Dispatches on the action index given at construction.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // This branch turns off the finish-by-call tip. It hides the tip's view and clears
                // both finish_by_call and is_finish, then runs the SMS settings action through the
                // interstitial helper.
                HomeBinding homeBinding = (HomeBinding) primary;
                HomeActivity homeActivity = (HomeActivity) secondary;
                // GONE rather than INVISIBLE, so the tip also stops taking layout space.
                homeBinding.finishByCallView.setVisibility(View.GONE);
                // Each flag goes through its own editor. Each apply() commits its change to memory
                // at once and writes it to disk in the background.
                homeActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("finish_by_call", false).apply();
                homeActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_finish", false).apply();
                ActivityAdExtensions.runWithInterstitial(homeActivity, new OpenSmsSettingsAction(homeActivity));
                // refresh is called as soon as runWithInterstitial returns, not from inside the
                // action passed to it.
                homeActivity.getViewModel().refresh();
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) primary;
                FlashHomeBinding flashHomeBinding = (FlashHomeBinding) secondary;
                // flashEnabled is cleared first because the next three steps read it. As a result,
                // the switch state and status_turn_on_flash_all are both written as false.
                homeFragment.flashEnabled = false;
                flashHomeBinding.flashSwitch.setChecked(false);
                homeFragment.setSwitchState(homeFragment.flashEnabled);
                homeFragment.requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("status_turn_on_flash_all", homeFragment.flashEnabled).apply();
                homeFragment.applyColorScheme(R.color.medium_gray, R.color.medium_gray);
                // With flash off, the notification, call and SMS rows stop taking focus and clicks
                // as well as turning gray.
                homeFragment.getBinding().notificationOption.setFocusable(false);
                homeFragment.getBinding().notificationOption.setClickable(false);
                homeFragment.getBinding().callOption.setFocusable(false);
                homeFragment.getBinding().callOption.setClickable(false);
                homeFragment.getBinding().smsOption.setFocusable(false);
                homeFragment.getBinding().smsOption.setClickable(false);
                return;
            case 2:
                HomeDialogBinding homeDialogBinding = (HomeDialogBinding) primary;
                HomeFragment homeFragment2 = (HomeFragment) secondary;
                // This action always ends in a NullPointerException.
                throw null;
            case 4:
                HomeFragment homeFragment3 = (HomeFragment) primary;
                AlertDialog homeDialog = (AlertDialog) secondary;
                // The flag is stored before the notification listener settings screen opens, and
                // the dialog is closed only after that activity has been started.
                homeFragment3.requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_back_from_permission_screen", true).apply();
                homeFragment3.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                homeDialog.dismiss();
                return;
            case 5:
                ScreenFlashAdapter screenFlashAdapter = (ScreenFlashAdapter) primary;
                RecyclerView.ViewHolder screenFlashHolder = (ScreenFlashAdapter.ScreenFlashViewHolder) secondary;
                // Passes the callback the item in screenFlashes at the tapped row's position. The
                // position is read at click time, not captured when the row was bound.
                screenFlashAdapter.callback.onScreenFlashSelected(screenFlashAdapter.screenFlashes.get(screenFlashHolder.getAbsoluteAdapterPosition()));
                return;
            case 6:
                OptionItemBinding optionItemBinding = (OptionItemBinding) primary;
                TextFlashFragment textFlashFragment = (TextFlashFragment) secondary;
                // The two options act as a pair: option one is marked, option two unmarked, and
                // then blink is set to true.
                optionItemBinding.optionOne.setSelected(true);
                optionItemBinding.optionTwo.setSelected(false);
                MutableLiveData<Boolean> blinkLiveData = textFlashFragment.getViewModel().blinkLiveData;
                Boolean enabled = Boolean.TRUE;
                // setValue updates observers at once, since clicks arrive on the main thread.
                // postValue then queues the same true value to be delivered again through the main
                // looper.
                blinkLiveData.setValue(enabled);
                blinkLiveData.postValue(enabled);
                return;
            case 7:
                FontListAdapter fontListAdapter = (FontListAdapter) primary;
                Font font = (Font) secondary;
                // The adapter owns font selection; this branch only forwards the tapped Font.
                fontListAdapter.select(font);
                return;
            case 8:
                IntroActivity introActivity = (IntroActivity) primary;
                IntroBinding introBinding = (IntroBinding) secondary;
                // The intro has three pages. Pages 0 and 1 advance with a smooth scroll, page 2
                // finishes the intro, and any other value leaves the click unhandled. For example,
                // a tap on page 1 scrolls to page 2.
                int currentPage = introActivity.currentPage;
                ViewPager2 viewPager = introBinding.viewPager;
                if (currentPage == 0) {
                    viewPager.setCurrentItem(1, true);
                    return;
                } else if (currentPage == 1) {
                    viewPager.setCurrentItem(2, true);
                    return;
                } else if (currentPage == 2) {
                    // is_first_run is stored as 2 before the ad is requested. A CallbackDispatcher
                    // built with this activity and code 2 is handed to showAd.
                    introActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("is_first_run", 2).apply();
                    InterstitialManager.InstanceHolder.INSTANCE.showAd(introActivity, new CallbackDispatcher(introActivity, 2));
                    return;
                } else {
                    return;
                }
            case 9:
                LanguageAdapter languageAdapter = (LanguageAdapter) primary;
                Language language = (Language) secondary;
                // Same pattern as the font branch: the adapter keeps the selection state and this
                // branch only forwards the tapped Language.
                languageAdapter.select(language);
                return;
            case 10:
                ColorPickerAdapter selectableAdapter = (ColorPickerAdapter) primary;
                RecyclerView.ViewHolder selectableHolder = (ColorPickerAdapter.ColorViewHolder) secondary;
                // The old position is saved before selectedPosition moves so that both rows can be
                // redrawn. For example, tapping row 5 while row 2 was selected rebinds rows 2 and
                // 5. Each gets the payload true, so the adapter can do a partial update instead of
                // a full rebind.
                int previousPosition = selectableAdapter.selectedPosition;
                selectableAdapter.selectedPosition = selectableHolder.getAbsoluteAdapterPosition();
                selectableAdapter.notifyItemChanged(previousPosition, Boolean.TRUE);
                selectableAdapter.notifyItemChanged(selectableAdapter.selectedPosition, Boolean.TRUE);
                // The value at the new position is read as a Number and passed with the position;
                // colors is assumed to hold numbers.
                selectableAdapter.callback.onColorSelected(((Number) selectableAdapter.colors.get(selectableAdapter.selectedPosition)).intValue(), selectableHolder.getAbsoluteAdapterPosition());
                return;
            case 11:
                CallSettingDetailActivity callSettingDetailActivity = (CallSettingDetailActivity) primary;
                FlashSettingsBinding flashSettingsBinding = (FlashSettingsBinding) secondary;
                // Both timings are saved before the switch is checked, so they are stored even
                // when call flashing stays off. intValue drops any fraction, so an onTime of 250.7
                // would be stored as 250.
                Number onFrequency = callSettingDetailActivity.onTime;
                callSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("frequence_flash_on_calls", onFrequency.intValue()).apply();
                Number offFrequency = callSettingDetailActivity.offTime;
                callSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putInt("frequence_flash_off_calls", offFrequency.intValue()).apply();
                // The install-success action runs, behind an interstitial, only when the enable
                // switch is on. Otherwise the click only saves the two timings.
                if (flashSettingsBinding.enableSwitch.isChecked()) {
                    ActivityAdExtensions.runWithInterstitial(callSettingDetailActivity, new CallInstallSuccessAction(callSettingDetailActivity));
                    return;
                }
                return;
            case 12:
                NotificationSettingBinding notificationSettingBinding = (NotificationSettingBinding) primary;
                NotificationSettingDetailActivity notificationSettingDetailActivity = (NotificationSettingDetailActivity) secondary;
                TextView textView = notificationSettingBinding.tvAction;
                // The test button toggles. Selected means a test is running, so the first tap
                // starts flashing and the next tap stops it.
                textView.setSelected(!textView.isSelected());
                if (textView.isSelected()) {
                    Glide.with(notificationSettingDetailActivity).load(R.drawable.bg_btn_get_started).into(notificationSettingDetailActivity.getBinding().ivBackground);
                    notificationSettingDetailActivity.getBinding().tvAction.setTextColor(Color.WHITE);
                    notificationSettingDetailActivity.isCheckingPermission = true;
                    textView.setText(notificationSettingDetailActivity.getString(R.string.stop));
                    long onDuration = notificationSettingDetailActivity.onFrequency;
                    long offDuration = notificationSettingDetailActivity.offFrequency;
                    // The count passed is Integer.MAX_VALUE, with the on and off durations taken
                    // from the activity's stored frequencies. The test is ended by the stopFlash
                    // call on the next tap.
                    FlashController.startFlash(Integer.MAX_VALUE, onDuration, offDuration, notificationSettingDetailActivity);
                    textView.setSelected(true);
                    return;
                }
                // Restores the idle look of the button: the test background, green label text and
                // the test caption. The flash is then stopped.
                Glide.with(notificationSettingDetailActivity).load(R.drawable.bg_btn_test).into(notificationSettingDetailActivity.getBinding().ivBackground);
                notificationSettingDetailActivity.getBinding().tvAction.setTextColor(Color.parseColor("#74CB2D"));
                notificationSettingDetailActivity.isCheckingPermission = false;
                textView.setText(notificationSettingDetailActivity.getString(R.string.test));
                FlashController.stopFlash(notificationSettingDetailActivity);
                textView.setSelected(false);
                return;
            case 13:
                NotificationSettingDetailActivity notificationSettingDetailActivity2 = (NotificationSettingDetailActivity) primary;
                AlertDialog notificationDialog = (AlertDialog) secondary;
                // The flag is stored and the permission-check runnable is posted before the dialog
                // closes, so the check is already queued when the user returns from settings. The
                // poll the switch tap started is dropped first, so only one runs.
                notificationSettingDetailActivity2.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_back_from_permission_screen", true).apply();
                notificationSettingDetailActivity2.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                notificationSettingDetailActivity2.handler.removeCallbacks(notificationSettingDetailActivity2.permissionCheckRunnable);
                notificationSettingDetailActivity2.handler.post(notificationSettingDetailActivity2.permissionCheckRunnable);
                // isAccessDialogShowing is cleared before dismiss is called, so it already reads
                // false once the dialog starts closing.
                notificationSettingDetailActivity2.isAccessDialogShowing = false;
                notificationDialog.dismiss();
                return;
            case 14:
                SmsSettingDetailActivity smsSettingDetailActivity = (SmsSettingDetailActivity) primary;
                SmsSettingBinding smsSettingBinding = (SmsSettingBinding) secondary;
                // There are three outcomes. Without notification access, the explanation dialog is
                // shown. With access and the switch on, SMS flashing is enabled. With access and
                // the switch off, SMS flashing is disabled.
                if (!smsSettingDetailActivity.isNotificationAccessGranted()) {
                    NotificationAccessDialogBinding dialogBinding = NotificationAccessDialogBinding.inflate(smsSettingDetailActivity.getLayoutInflater());
                    // isAccessDialogShowing is set before the dialog shows; the dismiss listener below is
                    // attached for when the dialog closes.
                    smsSettingDetailActivity.isAccessDialogShowing = true;
                    dialogBinding.tvExplain.setSelected(true);
                    AlertDialog.Builder builder = new AlertDialog.Builder(smsSettingDetailActivity, R.style.dialog);
                    builder.setView(dialogBinding.root);
                    Dialog dialog = builder.create();
                    builder.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.CENTER);
                    }
                    dialog.show();
                    Glide.with(smsSettingDetailActivity).load(R.drawable.logo_app).into(dialogBinding.ivAppLogo);
                    // The OK button gets a listener from the app.flash.listeners package, built
                    // with code 9, this activity and the dialog. It is a different class from this
                    // one, despite the shared name.
                    dialogBinding.tvOk.setOnClickListener(new app.flash.listeners.ActionClickListener(9, smsSettingDetailActivity, dialog));
                    dialog.setOnDismissListener(new SettingsDismissListener(smsSettingDetailActivity, 2));
                    return;
                } else if (smsSettingBinding.smsSwitch.isChecked()) {
                    // is_finish is cleared each time SMS flashing is turned on, whether or not the
                    // service has to be started.
                    smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_finish", false).apply();
                    // The service is started only when no start is already recorded in
                    // service_starting and it is not running yet.
                    if (!smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("service_starting", false) && !smsSettingDetailActivity.isAppServiceRunning()) {
                        smsSettingDetailActivity.startService(new Intent(smsSettingDetailActivity, AppService.class));
                    }
                    // Turning SMS on also marks flashing as on overall. The on and off timings are
                    // then saved through saveFrequencies.
                    smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("status_turn_on_flash_sms", true).apply();
                    smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("status_turn_on_flash_all", true).apply();
                    smsSettingDetailActivity.saveFrequencies();
                    return;
                } else {
                    smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("status_turn_on_flash_sms", false).apply();
                    // apply() updates the in-memory preferences at once, so the SMS flag just
                    // written reads as false here and only the calls and notification-access flags
                    // decide the outcome. For example, calls false and notification access false
                    // clear status_turn_on_flash_all and stop AppService. If either is true, the
                    // service and the overall flag are left as they are.
                    if (!smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("status_turn_on_flash_calls", false)
                            && !smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("status_turn_on_flash_sms", false)
                            && !smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("status_turn_on_flash_notification_access", false)) {
                        smsSettingDetailActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("status_turn_on_flash_all", false).apply();
                        smsSettingDetailActivity.stopService(new Intent(smsSettingDetailActivity, AppService.class));
                        return;
                    }
                    return;
                }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) primary;
                AlertDialog settingsDialog = (AlertDialog) secondary;
                // awaitingResult is cleared first, then the dialog is dismissed; no preference is
                // written in this branch.
                settingsActivity.awaitingResult = false;
                settingsDialog.dismiss();
                return;
        }
    }
}
