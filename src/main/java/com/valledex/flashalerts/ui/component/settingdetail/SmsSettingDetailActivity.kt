/*
 * Shows and edits the SMS flash-alert settings: flash on and off durations picked on two seek
 * bars, a switch that turns the feature on, and a test button that plays the pattern. Everything
 * is stored in the "app_prefs" shared preferences, which onCreate reads to fill the controls.
 * Turning the switch on needs notification-listener access; without it, the system settings screen
 * is opened and permissionChecker polls on the main handler until access appears, then relaunches
 * this activity. On that relaunch onResume turns the feature on, starts AppService and calls
 * saveFrequencies. saveFrequencies opens the install-success screen, and when that screen returns
 * this activity finishes with a result.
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
import app.ads.NativeAdHelper
import app.ads.runWithInterstitial
import app.base.LocaleActivity
import com.valledex.flashalerts.R
import com.valledex.flashalerts.service.AppService
import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity
import com.bumptech.glide.Glide
import app.databinding.SmsSettingBinding
import nativead.NativeAdBinding2
import ui.FlashController
import utils.startBlink
import androidx.viewbinding.ViewBindings

class SmsSettingDetailActivity : LocaleActivity() {

    /**
     * Inflated once, on first access. Before each lookup, id is set to the view being looked for.
     * A null result leaves the run block through return@bind, and the code after the block then
     * throws with that id's resource name. A view that exists but has another type makes its cast
     * throw ClassCastException instead. Some views are looked up only to check that they exist and
     * are not passed to SmsSettingBinding.
     */
    val binding: SmsSettingBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_sms_setting_detail, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.flNativeAd
        run bind@{
            val flNativeAd = ViewBindings.findChildViewById<View>(view, id) as FrameLayout? ?: return@bind
            id = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind
            id = R.id.ivBgSettings
            val ivBgSettings = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind
            id = R.id.ivCursor
            val ivCursor = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind
            id = R.id.ivSpeed
            val ivSpeed = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind
            id = R.id.ivTest
            val ivTest = ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind
            id = R.id.nativeAds
            val nativeAds = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // The result of this bind call is not kept.
            NativeAdBinding2.bind(nativeAds)
            id = R.id.seekBarOffTime
            val seekBarOffTime = ViewBindings.findChildViewById<View>(view, id) as SeekBar? ?: return@bind
            id = R.id.seekBarOnTime
            val seekBarOnTime = ViewBindings.findChildViewById<View>(view, id) as SeekBar? ?: return@bind
            id = R.id.swTurnOnFlash
            val swTurnOnFlash = ViewBindings.findChildViewById<View>(view, id) as SwitchCompat? ?: return@bind
            id = R.id.textView
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.textView2
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.tvApply
            val tvApply = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.tvOffTime
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.tvOffTimeCalls
            val tvOffTimeCalls = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.tvOnTime
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.tvOnTimeCalls
            val tvOnTimeCalls = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.tvTest
            val tvTest = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@bind
            id = R.id.viewStatus
            ViewBindings.findChildViewById<View>(view, id) as ImageView? ?: return@bind
            return@lazy SmsSettingBinding(
                view as ConstraintLayout,
                flNativeAd,
                ivBack,
                ivBgSettings,
                ivCursor,
                ivSpeed,
                ivTest,
                seekBarOffTime,
                seekBarOnTime,
                swTurnOnFlash,
                tvApply,
                tvOffTimeCalls,
                tvOnTimeCalls,
                tvTest,
                tvTitle
            )
        }
        // Reached only through an early return@bind, so id still holds the view that was not
        // found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Flash on duration in milliseconds, the same unit as the seek bar progress. It stays 0 until
     * onCreate copies the stored value, and the seek bar listener then keeps it in step.
     */
    @JvmField var onTime: Int = initialValue
    @JvmField var offTime: Int = initialValue
    /**
     * Main-thread handler used only to schedule permissionChecker.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var isAccessDialogShowing = false
    @JvmField var isActive = false
    /**
     * Checks access every 200 ms while the user is in the notification-listener settings. Once
     * access is granted it stops rescheduling itself, sets first_time_grant_permission so the next
     * onResume runs the auto-enable path, and starts this activity again with the SMS title string
     * as an extra. onResume and onDestroy remove it from the handler.
     */
    @JvmField val permissionChecker = object : Runnable {
        override fun run() {
            if (isNotificationAccessGranted()) {
                val intent = Intent(
                    this@SmsSettingDetailActivity,
                    SmsSettingDetailActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                    putBoolean("first_time_grant_permission", true)
                }
                intent.putExtra(
                    "key_start_setting_detail",
                    getString(R.string.turn_on_for_sms)
                )
                startActivity(intent)
            } else {
                handler.postDelayed(this, 200)
            }
        }
    }

    /**
     * Registered as a field so that registration happens before the activity starts, as the
     * AndroidX result API requires. Whatever result code the install-success screen returns, this
     * activity reports RESULT_OK with "install_success" = "sms" to its caller and closes.
     */
    @JvmField val installLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(
                RESULT_OK,
                Intent().apply {
                    putExtra(
                        "install_success",
                        "sms"
                    )
                }
            )
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.charcoal)
        Glide.with(this).load(R.drawable.bg_app).centerCrop().into(binding.ivBgSettings)
        binding.apply {
            // Returning true for ACTION_MOVE swallows drags, so the thumb cannot be slid. A tap
            // still toggles the switch and reaches the click listener below.
            swTurnOnFlash.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
            Glide.with(this@SmsSettingDetailActivity).load(R.drawable.bg_menu_gradient_home)
                .into(ivSpeed)
            Glide.with(this@SmsSettingDetailActivity).load(R.drawable.bg_btn_test)
                .into(ivTest)
            ivCursor.visibility = View.GONE
            // Both durations default to 1000 ms when nothing is stored. setProgress clamps a
            // stored value to the seek bar's range.
            val seekbarProgressOn = getSharedPreferences(
                "app_prefs",
                MODE_PRIVATE
            ).getInt(
                "frequence_flash_on_sms",
                1000
            )
            seekBarOnTime.progress = seekbarProgressOn
            val seekbarProgressOff = getSharedPreferences(
                "app_prefs",
                MODE_PRIVATE
            ).getInt(
                "frequence_flash_off_sms",
                1000
            )
            seekBarOffTime.progress = seekbarProgressOff
            // The seek bar listeners are attached only later, so setting progress here does not
            // fire them. The fields and labels are therefore filled by hand.
            onTime = seekBarOnTime.progress
            offTime = seekBarOffTime.progress
            tvOnTimeCalls.text = formatSeconds(onTime)
            tvOffTimeCalls.text = formatSeconds(offTime)
            swTurnOnFlash.isChecked =
                getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean(
                    "status_turn_on_flash_sms",
                    false
                )
            tvTitle.text = getString(R.string.turn_on_for_sms)
        }
        binding.apply {
            ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            tvTest.setOnClickListener {
                // isSelected stores the test button's state: unselected starts FlashController
                // with the current durations, and selected stops it.
                if (!it.isSelected) {
                    FlashController.play(this@SmsSettingDetailActivity, onTime, offTime)
                    it.isSelected = true
                    tvTest.text = getString(R.string.stop)
                } else {
                    it.isSelected = false
                    tvTest.text = getString(R.string.test)
                    FlashController.stop(this@SmsSettingDetailActivity)
                }
            }
            swTurnOnFlash.setOnClickListener {
                // The switch has already flipped when onClick runs, so isChecked is the new state.
                if (swTurnOnFlash.isChecked) {
                    if (isNotificationAccessGranted()) {
                        // Enabling SMS alerts also sets the shared "status_turn_on_flash_all"
                        // flag. Disabling only clears the SMS flag.
                        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                            putBoolean("status_turn_on_flash_sms", true)
                        }
                        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                            putBoolean("status_turn_on_flash_all", true)
                        }
                        // The start intent is sent only when AppService is not running yet.
                        if (!isAppServiceRunning()) {
                            // From API 26, startForegroundService is used because background apps
                            // may not start a plain service.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(
                                    Intent(
                                        this@SmsSettingDetailActivity,
                                        AppService::class.java
                                    )
                                )
                            } else {
                                startService(
                                    Intent(
                                        this@SmsSettingDetailActivity,
                                        AppService::class.java
                                    )
                                )
                            }
                        }
                    } else {
                        // Without access the switch is set back off. It is turned on later by
                        // onResume once polling sees that access was granted.
                        swTurnOnFlash.isChecked = false
                        val intent =
                            Intent(
                                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                        startActivity(intent)
                        handler.postDelayed(permissionChecker, 200)
                    }
                } else {
                    FlashController.stop(this@SmsSettingDetailActivity)
                    getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                        putBoolean("status_turn_on_flash_sms", false)
                    }
                }
            }
            tvApply.setOnClickListener {
                // The durations are stored only here and in onResume's first-grant path. Moving
                // the seek bars alone changes only the values used by the test button.
                saveFrequencies()
            }

            seekBarOnTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    tvOnTimeCalls.text = formatSeconds(progress)
                    onTime = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // No additional action required
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // No additional action required
                }
            })
            seekBarOffTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    tvOffTimeCalls.text = formatSeconds(progress)
                    offTime = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // No additional action required
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // No additional action required
                }
            })
        }
    }

    override fun onDestroy() {
        // Stops the polling so the pending runnable does not run after the activity is destroyed.
        handler.removeCallbacks(permissionChecker)
        binding.ivCursor.apply {
            if (animation != null) {
                animation.cancel()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.ivCursor.apply {
            if (animation != null) {
                animation.cancel()
            }
        }
        // The test button is reset to its idle state, and the flash is stopped unless
        // "incomming_call_all" is true, so leaving the screen does not leave a test running.
        binding.tvTest.apply {
            isSelected = false
            text = getString(R.string.test)
        }
        val allStatus = getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean(
            "incomming_call_all",
            false
        )
        if (!allStatus) {
            FlashController.stop(this@SmsSettingDetailActivity)
        }
        // Two separate edits. The KTX edit block applies each change asynchronously.
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            putBoolean("is_resume_by_setting_detail", true)
        }
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            putBoolean("switch_flash_state", binding.swTurnOnFlash.isChecked)
        }
    }

    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initListeners() {}

    /**
     * Writes both durations, then launches the install-success screen through the interstitial
     * wrapper. The activity finishes when that screen returns.
     */
    fun saveFrequencies() {
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            putInt("frequence_flash_on_sms", onTime)
        }
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            putInt("frequence_flash_off_sms", offTime)
        }
        runWithInterstitial {
            installLauncher.launch(
                Intent(
                    this,
                    InstallSucessActivity::class.java
                ).putExtra("install_success", "sms")
            )
        }
    }

    // 0, 1 and 2 seconds are shown with one decimal, other durations with three
    fun formatSeconds(millis: Int): String {
        // Example: 1500 gives "1.500s" and 2000 gives "2.0s". String.format uses the default
        // locale, so the decimal separator can be a comma.
        return if (millis != 0 && millis != 1000 && millis != 2000) {
            String.format("%.3f", millis / 1000.0f) + "s"
        } else {
            String.format("%.1f", millis / 1000.0f) + "s"
        }
    }

    /**
     * The secure setting lists enabled listener components, separated by colons, or is null when
     * there are none. A substring match on the package name counts any listener from this app.
     */
    fun isNotificationAccessGranted(): Boolean {
        val flat = Settings.Secure.getString(
            contentResolver,
            "enabled_notification_listeners"
        )
        return flat != null && flat.contains(packageName)
    }

    override fun onResume() {
        super.onResume()

        // Ad placement key for this screen.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(this, null, "screen_turn_on_for_sms", null)

        // check finish
        handler.removeCallbacks(permissionChecker)
        val isFinish = getSharedPreferences(
            "app_prefs",
            MODE_PRIVATE
        ).getBoolean(
            "is_finish",
            false
        )
        if (isFinish) {
            finish()
        }
        // Access may have been revoked while the app was away, so the switch is forced off to
        // match.
        if (!isNotificationAccessGranted()) {
            binding.swTurnOnFlash.isChecked = false
        } else {
            // Defaults to true when never written, so the first resume with access granted turns
            // the feature on. After that it stays false until permissionChecker sets it to true
            // again.
            val isFirstTimeGrantPermission =
                getSharedPreferences(
                    "app_prefs",
                    MODE_PRIVATE
                ).getBoolean(
                    "first_time_grant_permission",
                    true
                )
            if (isFirstTimeGrantPermission) {
                binding.swTurnOnFlash.isChecked = true
                binding.ivCursor.startBlink()
                getSharedPreferences(
                    "app_prefs",
                    MODE_PRIVATE
                ).edit {
                    putBoolean("first_time_grant_permission", false)
                }
                getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                    putBoolean("status_turn_on_flash_sms", true)
                }
                getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                    putBoolean("status_turn_on_flash_all", true)
                }
                if (!isAppServiceRunning()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(
                            Intent(
                                this@SmsSettingDetailActivity,
                                AppService::class.java
                            )
                        )
                    } else {
                        startService(
                            Intent(
                                this@SmsSettingDetailActivity,
                                AppService::class.java
                            )
                        )
                    }
                }
                // Also opens the interstitial and the install-success screen, after which this
                // activity finishes.
                saveFrequencies()
            }
        }
    }

    @Suppress("DEPRECATION")
    fun isAppServiceRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From API 26, getRunningServices returns only the caller's own services, which is enough
        // here because AppService belongs to this app. Matching is by fully qualified class name.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (AppService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Start value of onTime and offTime before the stored durations are loaded.
         */
        const val initialValue = 0
    }
}
