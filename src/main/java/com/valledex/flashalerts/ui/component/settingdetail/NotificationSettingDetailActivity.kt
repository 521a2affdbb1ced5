/*
 * Lets the user set the flash on and off timings for notifications and turn notification flashing
 * on, keeping everything in the "app_prefs" shared preferences. onCreate loads the saved timings
 * and switch state into the views and wires the test, switch, apply and seek bar controls. Apply
 * saves the timings and opens a success screen behind an interstitial, and that screen's result
 * turns on the flash flags and starts AppService. While notification access is missing,
 * permissionCheckRunnable polls on the main-thread handler and relaunches this screen once access
 * is granted, and onResume then runs a one-time enable-and-save branch. onPause stops any test
 * flash unless "incomming_call_all" is set, and records the switch state.
 */
package com.valledex.flashalerts.ui.component.settingdetail

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import app.ads.NativeAdHelper
import app.ads.runWithInterstitial
import app.base.LocaleActivity
import config.RemoteConfig
import app.databinding.NotificationSettingBinding
import nativead.NativeAdBinding2
import app.settingdetail.NotificationProgressFormatter
import app.settingdetail.NotificationProgressFormatterAlt
import app.settingdetail.NotificationSeekBarListener
import com.valledex.flashalerts.R
import com.valledex.flashalerts.service.AppService
import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import app.flash.listeners.SettingsClickListener
import app.home.ActionClickListener
import ui.FlashController
import ui.GroupVisibility

class NotificationSettingDetailActivity : LocaleActivity() {
    /**
     * Inflates activity_setting_detail on first access and looks up every view by id, so a layout
     * without one of them throws a NullPointerException that names the missing resource. The five
     * TextViews and the ImageView that are only looked up are checked for presence but are not
     * passed into NotificationSettingBinding.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_setting_detail, null, false)
        // Names the first view that the layout lacks
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val flNativeBot = ViewBindings.findChildViewById<View>(view, R.id.flNativeBot) as FrameLayout? ?: throw missingView(R.id.flNativeBot)
        val flNativeTop = ViewBindings.findChildViewById<View>(view, R.id.flNativeTop) as FrameLayout? ?: throw missingView(R.id.flNativeTop)
        val ivBack = ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView? ?: throw missingView(R.id.ivBack)
        val ivBgSettings = ViewBindings.findChildViewById<View>(view, R.id.ivBgSettings) as ImageView? ?: throw missingView(R.id.ivBgSettings)
        val ivCursor = ViewBindings.findChildViewById<View>(view, R.id.ivCursor) as ImageView? ?: throw missingView(R.id.ivCursor)
        val ivSpeed = ViewBindings.findChildViewById<View>(view, R.id.ivSpeed) as ImageView? ?: throw missingView(R.id.ivSpeed)
        val ivTest = ViewBindings.findChildViewById<View>(view, R.id.ivTest) as ImageView? ?: throw missingView(R.id.ivTest)
        val nativeAdBot =
            NativeAdBinding2.bind(ViewBindings.findChildViewById<View>(view, R.id.nativeAdBot) ?: throw missingView(R.id.nativeAdBot))
        val nativeAdTop =
            NativeAdBinding2.bind(ViewBindings.findChildViewById<View>(view, R.id.nativeAdTop) ?: throw missingView(R.id.nativeAdTop))
        val seekBarOffTime = ViewBindings.findChildViewById<View>(view, R.id.seekBarOffTime) as SeekBar? ?: throw missingView(R.id.seekBarOffTime)
        val seekBarOnTime = ViewBindings.findChildViewById<View>(view, R.id.seekBarOnTime) as SeekBar? ?: throw missingView(R.id.seekBarOnTime)
        val swTurnOnFlash = ViewBindings.findChildViewById<View>(view, R.id.swTurnOnFlash) as SwitchCompat? ?: throw missingView(R.id.swTurnOnFlash)
        ViewBindings.findChildViewById<View>(view, R.id.textView) as TextView? ?: throw missingView(R.id.textView)
        ViewBindings.findChildViewById<View>(view, R.id.textView2) as TextView? ?: throw missingView(R.id.textView2)
        val tvApply = ViewBindings.findChildViewById<View>(view, R.id.tvApply) as TextView? ?: throw missingView(R.id.tvApply)
        ViewBindings.findChildViewById<View>(view, R.id.tvOffTime) as TextView? ?: throw missingView(R.id.tvOffTime)
        val tvOffTimeCalls = ViewBindings.findChildViewById<View>(view, R.id.tvOffTimeCalls) as TextView? ?: throw missingView(R.id.tvOffTimeCalls)
        ViewBindings.findChildViewById<View>(view, R.id.tvOnTime) as TextView? ?: throw missingView(R.id.tvOnTime)
        val tvOnTimeCalls = ViewBindings.findChildViewById<View>(view, R.id.tvOnTimeCalls) as TextView? ?: throw missingView(R.id.tvOnTimeCalls)
        val tvTest = ViewBindings.findChildViewById<View>(view, R.id.tvTest) as TextView? ?: throw missingView(R.id.tvTest)
        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView? ?: throw missingView(R.id.tvTitle)
        ViewBindings.findChildViewById<View>(view, R.id.viewStatus) as ImageView? ?: throw missingView(R.id.viewStatus)
        NotificationSettingBinding(
            view as ConstraintLayout,
            flNativeBot,
            flNativeTop,
            ivBack,
            ivBgSettings,
            ivCursor,
            ivSpeed,
            ivTest,
            nativeAdBot,
            nativeAdTop,
            seekBarOffTime,
            seekBarOnTime,
            swTurnOnFlash,
            tvApply,
            tvOffTimeCalls,
            tvOnTimeCalls,
            tvTest,
            tvTitle,
        )
    }

    /**
     * Timings in milliseconds, as formatSeconds shows: 1000 is displayed as "1.0s". They are
     * copied from the seek bars in onCreate and on Apply, and saveFrequenciesAndShowSuccess writes
     * them from here, not from the bars.
     */
    @JvmField var onFrequency = 0
    @JvmField var offFrequency = 0
    /**
     * Raised for 500 ms by the delayed check in settingLauncher, so that a second check cannot
     * start while the first is still active.
     */
    @JvmField var isCheckingPermission = false
    @JvmField var isAccessDialogShowing = false
    /**
     * Bound to the main looper, so the polling runnable and the delayed switch checks run on the
     * UI thread and may touch views.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system-bar flag must be set and the translucent flag cleared before statusBarColor
        // has any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.charcoal)

        Glide.with(this).load(R.drawable.bg_app).centerCrop().into(binding.ivBgSettings)

        // Lets the switch change only by a tap, not by dragging its thumb
        binding.swTurnOnFlash.setOnTouchListener { _, event ->
            event.actionMasked == MotionEvent.ACTION_MOVE
        }

        // Starts the test controls in their idle look, with the idle images and the cursor hidden.
        binding.run {
            Glide.with(this@NotificationSettingDetailActivity)
                .load(R.drawable.bg_menu_gradient_home)
                .into(ivSpeed)
            Glide.with(this@NotificationSettingDetailActivity)
                .load(R.drawable.bg_btn_test)
                .into(ivTest)

            ivCursor.isVisible = false

            // Both timings fall back to 1000 when nothing has been saved. SeekBar clamps the
            // progress to its range, and the fields are read back from the bars, so they hold the
            // clamped value.
            val savedOnTime = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getInt("frequence_flash_on_notification", 1000)
            seekBarOnTime.progress = savedOnTime
            val savedOffTime = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getInt("frequence_flash_off_notification", 1000)
            seekBarOffTime.progress = savedOffTime
            onFrequency = seekBarOnTime.progress
            offFrequency = seekBarOffTime.progress
            tvOnTimeCalls.text = formatSeconds(onFrequency)
            tvOffTimeCalls.text = formatSeconds(offFrequency)

            val isFlashOnForNotification = getSharedPreferences(
                "app_prefs",
                Context.MODE_PRIVATE
            ).getBoolean("status_turn_on_flash_notification_access", false)
            // Shows the saved flag, but onResume forces the switch off whenever notification
            // access is missing.
            swTurnOnFlash.isChecked = isFlashOnForNotification

            tvTitle.text = getString(R.string.turn_on_for_notification)
        }

        with(binding) {
            ivBack.setOnClickListener {
                finish()
            }

            // Puts the test visuals back to idle before the shared toggle runs, so a test always
            // starts from the idle images.
            tvTest.setOnClickListener {
                Glide.with(this@NotificationSettingDetailActivity)
                    .load(R.drawable.bg_menu_gradient_home)
                    .into(ivSpeed)
                Glide.with(this@NotificationSettingDetailActivity)
                    .load(R.drawable.bg_btn_test)
                    .into(ivTest)

                ivCursor.isVisible = false
                // Test and Stop: the shared toggle starts or stops the flash with the set timings.
                ActionClickListener(12, binding, this@NotificationSettingDetailActivity).onClick(it)
            }

            swTurnOnFlash.setOnClickListener {
                // Polling starts with no delay before the listener runs, so access granted on the
                // system screen relaunches this activity. The runnable reposts itself every 200 ms
                // until access is granted.
                if (!isNotificationListenerEnabled()) {
                    handler.postDelayed(permissionCheckRunnable, 0)
                }
                // Saves the switch (and starts or stops the service), or asks for access first.
                SettingsClickListener(5, this@NotificationSettingDetailActivity, binding).onClick(it)
            }

            tvApply.setOnClickListener {
                onFrequency = seekBarOnTime.progress
                offFrequency = seekBarOffTime.progress
                // The branch is chosen by the button's current label. Any label other than the
                // localized "apply" string resets the visuals to idle and saves nothing.
                if (tvApply.text == getString(R.string.apply)) {
                    if (isNotificationListenerEnabled()) {
                        // Runs only once access is granted. It saves the timings, opens the
                        // success screen, and switches the images to the running-test look with
                        // the cursor shown.
                        saveFrequenciesAndShowSuccess()
                        binding.ivCursor.isVisible = true

                        val setGradient = {
                            Glide.with(this@NotificationSettingDetailActivity).load(R.drawable.bg_stop_test).into(ivSpeed)
                            Glide.with(this@NotificationSettingDetailActivity).load(R.drawable.bg_btn_stop_test).into(ivTest)
                        }
                        setGradient()
                    } else {
                        // Opens the access screen and polls until the user grants it there.
                        startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                        handler.postDelayed(permissionCheckRunnable, 0)
                    }
                } else {
                    Glide.with(this@NotificationSettingDetailActivity).load(R.drawable.bg_menu_gradient_home).into(ivSpeed)
                    Glide.with(this@NotificationSettingDetailActivity).load(R.drawable.bg_btn_test).into(ivTest)

                    ivCursor.isVisible = false
                }
            }

            // Each bar gets its own listener: index 0 with the on-time label and formatter, index
            // 1 with the off-time label and the alternate formatter.
            seekBarOnTime.setOnSeekBarChangeListener(
                NotificationSeekBarListener(
                    0,
                    this@NotificationSettingDetailActivity,
                    tvOnTimeCalls,
                    NotificationProgressFormatter(this@NotificationSettingDetailActivity),
                ),
            )
            seekBarOffTime.setOnSeekBarChangeListener(
                NotificationSeekBarListener(
                    1,
                    this@NotificationSettingDetailActivity,
                    tvOffTimeCalls,
                    NotificationProgressFormatterAlt(this@NotificationSettingDetailActivity),
                ),
            )
        }
    }

    /**
     * Removes any pending poll so that it cannot relaunch this screen after destruction, and stops
     * the cursor animation.
     */
    public override fun onDestroy() {
        handler.removeCallbacks(permissionCheckRunnable)
        binding.ivCursor.animation?.cancel()
        super.onDestroy()
    }

    public override fun initViews() {
        // This may be the first access of binding, which inflates the layout.
        setContentView(binding.root)
    }

    public override fun initListeners() = Unit

    /**
     * Polls every 200 ms on the main looper until notification access is granted. It then
     * relaunches this screen with the "key_start_setting_detail" extra. Before that it sets
     * "first_time_grant_permission" to true, so the new instance's onResume runs the first-grant
     * branch. Polling stops in onResume and onDestroy, and when the access dialog is turned down.
     */
    @JvmField val permissionCheckRunnable =
        object : Runnable {
            override fun run() {
                if (isNotificationListenerEnabled()) {
                    // Permission granted, navigate to NotificationSettingDetailActivity
                    val intent =
                        Intent(
                            this@NotificationSettingDetailActivity,
                            NotificationSettingDetailActivity::class.java,
                        ).apply {
                            // The flags are meant to leave a single fresh instance of this screen
                            // instead of stacking a new one above the old.
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    getSharedPreferences("app_prefs", MODE_PRIVATE)
                        .edit {
                            putBoolean("first_time_grant_permission", true)
                        }
                    intent.putExtra("key_start_setting_detail", getString(R.string.turn_on_for_notification))
                    startActivity(intent)
                } else {
                    // Only this branch reposts, so the first check that finds access granted
                    // relaunches the screen once and ends the polling.
                    handler.postDelayed(this, 200)
                }
            }
        }

    fun isNotificationListenerEnabled(): Boolean {
        // The secure setting is a colon-separated list of listener component names, or null when
        // none is enabled. For example "pkg/pkg.Listener" contains "pkg" and passes, while null
        // gives false.
        val flat = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return flat != null && flat.contains(packageName)
    }

    fun saveFrequenciesAndShowSuccess() {
        // The two timings are written in separate edits, so each key is applied on its own.
        getSharedPreferences("app_prefs", MODE_PRIVATE)
            .edit { putInt("frequence_flash_on_notification", onFrequency) }
        getSharedPreferences("app_prefs", MODE_PRIVATE)
            .edit { putInt("frequence_flash_off_notification", offFrequency) }

        // The success screen is launched through settingLauncher, so its result comes back to the
        // callback below. The "notify" extra marks the launch as coming from the notification
        // setting.
        runWithInterstitial {
            settingLauncher.launch(
                Intent(this, InstallSucessActivity::class.java)
                    .putExtra("install_success", "notify"),
            )
        }
    }

    /**
     * Registered in a field initializer, so the registration happens before the activity starts,
     * as registerForActivityResult requires.
     */
    @JvmField val settingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.run {
                // Any result other than OK leaves the switch off. With OK and notification access
                // granted, both flash flags are saved, the service is started if needed and the
                // switch is turned on. With OK but no access, the switch is turned off.
                if (result.resultCode == RESULT_OK) {
                    if (isAppServiceRunning() || isNotificationListenerEnabled()) {
                        if (isNotificationListenerEnabled()) {
                            getSharedPreferences("app_prefs", MODE_PRIVATE)
                                .edit {
                                    putBoolean("status_turn_on_flash_notification_access", true)
                                    putBoolean("status_turn_on_flash_all", true)
                                }

                            if (!isAppServiceRunning()) {
                                // From Android O on, the service has to be started as a foreground
                                // service, because background starts are restricted there.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startForegroundService(Intent(this@NotificationSettingDetailActivity, AppService::class.java))
                                } else {
                                    startService(Intent(this@NotificationSettingDetailActivity, AppService::class.java))
                                }
                            }
                            swTurnOnFlash.isChecked = true

                            // Five seconds later, if the switch is still on and no check is
                            // already active, the flag is raised and then cleared 500 ms
                            // afterwards.
                            handler.postDelayed(
                                {
                                    if (swTurnOnFlash.isChecked && !isCheckingPermission) {
                                        isCheckingPermission = true
                                        handler.postDelayed({ isCheckingPermission = false }, 500)
                                    }
                                },
                                5000,
                            )
                        } else {
                            swTurnOnFlash.isChecked = false
                        }
                    } else {
                        if (!isAppServiceRunning() && isNotificationListenerEnabled()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(Intent(this@NotificationSettingDetailActivity, AppService::class.java))
                            } else {
                                startService(Intent(this@NotificationSettingDetailActivity, AppService::class.java))
                            }
                        }
                    }
                } else {
                    swTurnOnFlash.isChecked = false
                }
            }
        }

    /**
     * Only 0, 1000 and 2000 print one decimal place: 1000 gives "1.0s". Every other value prints
     * three places: 1500 gives "1.500s" and 250 gives "0.250s". String.format uses the default
     * locale, so the decimal separator can be a comma.
     */
    fun formatSeconds(progress: Int): String =
        when (progress) {
            0, 1000, 2000 -> String.format("%.1f", progress / 1000f) + "s"
            else -> String.format("%.3f", progress / 1000f) + "s"
        }

    fun isAppServiceRunning(): Boolean {
        val manager =
            this@NotificationSettingDetailActivity.getSystemService(
                Context.ACTIVITY_SERVICE,
            ) as ActivityManager
        // Matches by class name among the running services the system reports. On newer Android
        // versions that list holds only this app's own services.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (AppService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    public override fun onResume() {
        super.onResume()

        // Case 1 removes the top slot and case 2 the bottom one. Any other value also removes the
        // top slot. On a later resume the view has already lost its parent, so the cast gives null
        // and nothing more is removed.
        val adsCase = RemoteConfig.getInstance().getLong("screen_turn_on_for_notification_case")
        // Drop the native ad slot that this case does not use
        val unusedAdView =
            if (adsCase == 1L) {
                binding.nativeAdTop.root
            } else if (adsCase == 2L) {
                binding.nativeAdBot.root
            } else {
                binding.nativeAdTop.root
            }
        (unusedAdView.parent as? ViewGroup)?.removeView(unusedAdView)
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(
            this,
            null,
            "screen_turn_on_for_notification",
            null,
        )

        // Polling stops whenever this screen comes back to the front. Only a tap on the switch or
        // on Apply starts it again.
        handler.removeCallbacks(permissionCheckRunnable)

        if (getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("is_finish", false)) {
            // finish() does not return from onResume, so the access checks below still run on this
            // resume.
            finish()
        }
        if (!isNotificationListenerEnabled()) {
            binding.swTurnOnFlash.isChecked = false
            return
        }

        // The default is true, so the first resume that finds access granted runs this branch even
        // without a relaunch. The branch sets the key back to false, so it runs once for each
        // grant: it turns on both flags, starts the service if it is not running, saves the
        // timings and opens the success screen.
        if (
            getSharedPreferences("app_prefs", MODE_PRIVATE)
                .getBoolean("first_time_grant_permission", true)
        ) {
            binding.swTurnOnFlash.isChecked = true
            GroupVisibility.show(binding.ivCursor)

            getSharedPreferences("app_prefs", MODE_PRIVATE)
                .edit {
                    putBoolean("first_time_grant_permission", false)
                }

            getSharedPreferences("app_prefs", MODE_PRIVATE)
                .edit { putBoolean("status_turn_on_flash_notification_access", true) }
            getSharedPreferences("app_prefs", MODE_PRIVATE)
                .edit { putBoolean("status_turn_on_flash_all", true) }
            if (!isAppServiceRunning()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(Intent(this, AppService::class.java))
                } else {
                    startService(Intent(this, AppService::class.java))
                }
            }
            saveFrequenciesAndShowSuccess()
        }
    }

    /**
     * Cancels the cursor animation and puts the test button back to its idle label and state.
     */
    override fun onPause() {
        super.onPause()

        binding.run {
            ivCursor.animation?.cancel()

            tvTest.isSelected = false
            tvTest.text = getString(R.string.test)
        }

        // A running test flash is stopped on leaving the screen, unless "incomming_call_all" is
        // set.
        if (!getSharedPreferences("app_prefs", MODE_PRIVATE)
                .getBoolean("incomming_call_all", false)
        ) {
            FlashController.stopFlash(this@NotificationSettingDetailActivity)
        }

        // Marks that the last pause came from this screen and saves the switch position under its
        // own key, apart from the notification flag.
        getSharedPreferences("app_prefs", MODE_PRIVATE)
            .edit { putBoolean("is_resume_by_setting_detail", true) }

        getSharedPreferences("app_prefs", MODE_PRIVATE)
            .edit {
                putBoolean("switch_flash_state", binding.swTurnOnFlash.isChecked)
            }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
