package com.valledex.flashalerts.ui.component.settingdetail

import app.home.ActionClickListener as CallActionClickListener
import app.ads.NativeAdHelper
import app.ads.runWithInterstitial as withInterstitial
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.base.LocaleActivity
import com.valledex.flashalerts.R
import com.valledex.flashalerts.service.AppService
import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity
import com.bumptech.glide.Glide
import databinding.ActivityCallSettingDetailBinding
import app.flash.listeners.ActionClickListener
import nativead.NativeAdBinding2
import app.settingdetail.CallProgressFormatter
import app.settingdetail.CallProgressFormatterAlt
import app.settingdetail.CallSeekBarListener
import app.settingdetail.SettingClickListener
import app.settingdetail.SettingTouchListener
import ui.FlashController
import util.hideView as gone

class CallSettingDetailActivity : LocaleActivity() {

    @JvmField
    var onTime: Int = 0
    @JvmField
    var offTime: Int = 0
    var isTestRunning = false
    var isFlagged = false
    /** Set while a test flash runs; the seek bars restart the flash with new timings then. */
    @JvmField
    var isActive = false
    /** Set while the notification-access dialog is up; a dismiss without access unchecks the switch. */
    @JvmField
    var isResumed = false
    val binding: ActivityCallSettingDetailBinding by lazy {
        // The view is inflated without a parent. initViews attaches it through setContentView.
        val view = layoutInflater.inflate(R.layout.activity_call_setting_detail, null, false)
        // Every required child has to be present, otherwise its resource name is reported.
        fun missing(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        val flNativeAdCenter = ViewBindings.findChildViewById<View>(view, R.id.flNativeAdCenter) as FrameLayout?
            ?: missing(R.id.flNativeAdCenter)
        val ivBack = ViewBindings.findChildViewById<View>(view, R.id.ivBack) as ImageView?
            ?: missing(R.id.ivBack)
        val ivBgSettings = ViewBindings.findChildViewById<View>(view, R.id.ivBgSettings) as ImageView?
            ?: missing(R.id.ivBgSettings)
        val ivCursor = ViewBindings.findChildViewById<View>(view, R.id.ivCursor) as ImageView?
            ?: missing(R.id.ivCursor)
        val ivSpeed = ViewBindings.findChildViewById<View>(view, R.id.ivSpeed) as ImageView?
            ?: missing(R.id.ivSpeed)
        val ivTest = ViewBindings.findChildViewById<View>(view, R.id.ivTest) as ImageView?
            ?: missing(R.id.ivTest)
        val nativeAdBotView = ViewBindings.findChildViewById<View>(view, R.id.nativeAdBot) as View?
            ?: missing(R.id.nativeAdBot)
        val nativeAdBot = NativeAdBinding2.bind(nativeAdBotView)
        val nativeAdCenterView = ViewBindings.findChildViewById<View>(view, R.id.nativeAdCenter) as View?
            ?: missing(R.id.nativeAdCenter)
        val nativeAdCenter = NativeAdBinding2.bind(nativeAdCenterView)
        val seekBarOffTime = ViewBindings.findChildViewById<View>(view, R.id.seekBarOffTime) as SeekBar?
            ?: missing(R.id.seekBarOffTime)
        val seekBarOnTime = ViewBindings.findChildViewById<View>(view, R.id.seekBarOnTime) as SeekBar?
            ?: missing(R.id.seekBarOnTime)
        val swTurnOnFlash = ViewBindings.findChildViewById<View>(view, R.id.swTurnOnFlash) as SwitchCompat?
            ?: missing(R.id.swTurnOnFlash)
        // These views are only checked for presence and are not kept in the binding.
        ViewBindings.findChildViewById<View>(view, R.id.textView) as TextView? ?: missing(R.id.textView)
        ViewBindings.findChildViewById<View>(view, R.id.textView2) as TextView? ?: missing(R.id.textView2)
        val tvApply = ViewBindings.findChildViewById<View>(view, R.id.tvApply) as TextView?
            ?: missing(R.id.tvApply)
        ViewBindings.findChildViewById<View>(view, R.id.tvOffTime) as TextView? ?: missing(R.id.tvOffTime)
        val tvOffTimeCalls = ViewBindings.findChildViewById<View>(view, R.id.tvOffTimeCalls) as TextView?
            ?: missing(R.id.tvOffTimeCalls)
        ViewBindings.findChildViewById<View>(view, R.id.tvOnTime) as TextView? ?: missing(R.id.tvOnTime)
        val tvOnTimeCalls = ViewBindings.findChildViewById<View>(view, R.id.tvOnTimeCalls) as TextView?
            ?: missing(R.id.tvOnTimeCalls)
        val tvTest = ViewBindings.findChildViewById<View>(view, R.id.tvTest) as TextView?
            ?: missing(R.id.tvTest)
        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?
            ?: missing(R.id.tvTitle)
        ViewBindings.findChildViewById<View>(view, R.id.viewStatus) as ImageView? ?: missing(R.id.viewStatus)
        ActivityCallSettingDetailBinding(
            view as ConstraintLayout,
            flNativeAdCenter,
            ivBack,
            ivBgSettings,
            ivCursor,
            ivSpeed,
            ivTest,
            nativeAdBot,
            nativeAdCenter,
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
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    // Polls until notification access is granted, then reopens this screen.
    val checkRunnable =
        object : Runnable {
            // Runs every 200 ms while access is missing. Once it is granted, the flag is written
            // before the restart so that the new instance's onResume treats it as the first grant.
            override fun run() {
                if (isNotificationAccessGranted()) {
                    val intent =
                        Intent(this@CallSettingDetailActivity, CallSettingDetailActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("first_time_grant_permission", true)
                        .apply()
                    startActivity(intent)
                } else {
                    handler.postDelayed(this, 200)
                }
            }
        }
    @JvmField
    val permissionCheckRunnable: Runnable = checkRunnable

    /**
     * Registration has to happen before the activity is started, so it is done in a property
     * initializer. The result is ignored.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour only takes effect once the window draws system bar backgrounds and
        // the translucent status flag is cleared.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@CallSettingDetailActivity, R.color.charcoal)
        }
        Glide
            .with(this)
            .load(R.drawable.bg_app)
            .centerCrop()
            .into(binding.ivBgSettings)

        binding.swTurnOnFlash.setOnTouchListener(SettingTouchListener(0))
        Glide
            .with(this)
            .load(R.drawable.bg_menu_gradient_home)
            .into(binding.ivSpeed)
        Glide
            .with(this)
            .load(R.drawable.bg_btn_test)
            .into(binding.ivTest)
        // A missing preference starts both bars at 1000 ms. Setting the progress clamps it to the
        // bar's range.
        binding.seekBarOnTime.progress = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getInt("frequence_flash_on_calls", 1000)
        binding.seekBarOffTime.progress = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getInt("frequence_flash_off_calls", 1000)
        // These are read back from the bars, so they hold the clamped values rather than the raw
        // stored ones.
        onTime = binding.seekBarOnTime.progress
        offTime = binding.seekBarOffTime.progress
        binding.tvOnTimeCalls.text = onTime.formatSeconds()
        binding.tvOffTimeCalls.text = offTime.formatSeconds()
        binding.swTurnOnFlash.isChecked = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("status_turn_on_flash_calls", false)
        binding.tvTitle.text = getString(R.string.turn_on_for_calls)
        binding.ivBack.setOnClickListener(SettingClickListener(this, 0))
        binding.tvTest.setOnClickListener(
            ActionClickListener(6, binding, this)
        )
        binding.tvApply.setOnClickListener(
            CallActionClickListener(11, this, binding)
        )
        binding.swTurnOnFlash.setOnClickListener(SettingClickListener(this, 1))
        binding.seekBarOnTime.setOnSeekBarChangeListener(
            CallSeekBarListener(
                0,
                this,
                binding.tvOnTimeCalls,
                CallProgressFormatter(this)
            )
        )
        binding.seekBarOffTime.setOnSeekBarChangeListener(
            CallSeekBarListener(
                1,
                this,
                binding.tvOffTimeCalls,
                CallProgressFormatterAlt(this)
            )
        )
    }

    /**
     * The polling runnable holds this activity, so it is removed here. The cursor animation
     * repeats forever and has to be cancelled as well.
     */
    override fun onDestroy() {
        handler.removeCallbacks(checkRunnable)
        binding.ivCursor.run {
            if (animation != null) {
                animation.cancel()
            }
        }
        super.onDestroy()

    }

    /**
     * Leaving the screen always ends a running test, putting its button and text back to the idle
     * look and stopping the flash.
     */
    override fun onPause() {
        super.onPause()
        binding.ivCursor.run {
            if (animation != null) {
                animation.cancel()
            }
        }
        Glide
            .with(this)
            .load(R.drawable.bg_btn_test)
            .into(binding.ivTest)
        val color = Color.parseColor("#74CB2D")
        binding.tvTest.setTextColor(color)
        isActive = false
        FlashController.stop(this)
        binding.tvTest.isSelected = false
        binding.tvTest.text = getString(R.string.test)
        val isIncomming: Boolean = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("incomming_call_all", false)
        if (isIncomming.not()) {
            FlashController.stop(this)
        }

        // These flags record that the pause came from this screen and which switch state was
        // showing.
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("is_resume_by_setting_detail", true)
            .apply()
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("switch_flash_state", binding.swTurnOnFlash.isChecked)
            .apply()
    }

    override fun onResume() {
        super.onResume()
        // The configured case decides which native ad slot is taken off the screen.
        when (com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("screen_turn_on_for_call_case")) {
            1L -> {
                val adView = binding.nativeAdCenter.root
                (adView.parent as? ViewGroup)?.removeView(adView)
            }
            2L -> {
                val adView = binding.nativeAdBot.root
                (adView.parent as? ViewGroup)?.removeView(adView)
            }
            else -> {
                val adView = binding.nativeAdCenter.root
                (adView.parent as? ViewGroup)?.removeView(adView)
            }
        }
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(
            this,
            null,
            "screen_turn_on_for_call",
            null
        )
        // When the feature is already on, the hint cursor is stopped and hidden.
        if (binding.swTurnOnFlash.isChecked) {
            binding.ivCursor.run {
                if (animation != null) {
                    animation.cancel()
                }
            }
            binding.ivCursor.visibility = View.GONE
        } else {
            val language = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getString("language_key", "en") ?: "en"
            // The cursor slides 70 px and repeats until it is cancelled. For Arabic the direction
            // is reversed to suit the right-to-left layout.
            val slideAnimation = (
                if (language != "ar") TranslateAnimation(0f, 70f, 0f, 0f)
                else TranslateAnimation(70f, 0f, 0f, 0f)
                ).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
            }
            binding.ivCursor.startAnimation(slideAnimation)
        }

        // Returning to this screen stops any pending access poll. The poll is posted again only by
        // code that starts it.
        handler.removeCallbacks(checkRunnable)
        val isFinish: Boolean = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("is_finish", false)
        // finish() only schedules closing, so the access checks below still run during this call.
        if (isFinish == true) {
            finish()
        }
        // Without notification access the switch is always shown off, whatever the stored status
        // says.
        if (!isNotificationAccessGranted()) {
            binding.swTurnOnFlash.isChecked = false
        } else {
            // This defaults to true, so the first resume with access granted counts as a first
            // grant even if the flag was never written. It is then set to false, so the switch is
            // forced on and the success screen shown only once per grant.
            val checkStatusSwithEnable: Boolean = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("first_time_grant_permission", true)
            if (checkStatusSwithEnable) {
                binding.swTurnOnFlash.isChecked = true
                binding.ivCursor.gone()
                getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("first_time_grant_permission", false)
                    .apply()
                getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("status_turn_on_flash_calls", true)
                    .apply()
                getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("status_turn_on_flash_all", true)
                    .apply()
                if (!isServiceRunning()) {
                    // From API 26 a service started while the app may be in the background must go
                    // through startForegroundService. The service then has to call startForeground
                    // within a few seconds.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val intentService = Intent(this, AppService::class.java)
                        startForegroundService(intentService)
                    } else {
                        val intentService = Intent(this, AppService::class.java)
                        startService(intentService)
                    }
                }
                showInstallSuccess()
            }
        }
    }


    /**
     * The lazy binding is created on first access here, so a missing view fails at this point.
     */
    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initListeners() {
    }

    /**
     * Exact 0, 1000 and 2000 ms get one decimal and everything else gets three. For example, 1000
     * gives "1.0s", 1500 gives "1.500s" and 250 gives "0.250s".
     */
    fun Int.formatSeconds(): String {
        val seconds = if (this == 0 || this == 1_000 || this == 2_000) {
            "%.1f".format(this / 1000f)
        } else {
            "%.3f".format(this / 1000f)
        }
        return "${seconds}s"
    }

    fun isNotificationAccessGranted(): Boolean {
        val flat = Settings.Secure.getString(
            contentResolver,
            "enabled_notification_listeners"
        )
        // The setting holds the enabled listener components joined by ':'. A null setting means no
        // listener is enabled and counts as not granted.
        return flat?.contains(packageName) == true
    }

    fun hasNotificationPermission(): Boolean = isNotificationAccessGranted()

    fun isCallAccessGranted(): Boolean = isNotificationAccessGranted()

    /** After the switch turned calls on: the hint cursor is no longer needed. */
    fun updateUi() {
        if (binding.swTurnOnFlash.isChecked) {
            binding.ivCursor.animation?.cancel()
            binding.ivCursor.gone()
        }
    }

    fun isServiceRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // MAX_VALUE puts no cap on the list. From API 26 this call reports only this app's own
        // services, which is enough for this check.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AppService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * The current on and off times are saved first, then the success screen opens behind an
     * interstitial with "call" as its source.
     */
    fun showInstallSuccess() {
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putInt("frequence_flash_on_calls", onTime)
            .apply()
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putInt("frequence_flash_off_calls", offTime)
            .apply()
        this.withInterstitial {
            resultLauncher.launch(
                Intent(
                    this,
                    InstallSucessActivity::class.java
                ).putExtra("install_success", "call")
            )
        }

    }

    companion object {
        const val REQUEST_CODE = 0
        const val initialValue = 0
    }
}
