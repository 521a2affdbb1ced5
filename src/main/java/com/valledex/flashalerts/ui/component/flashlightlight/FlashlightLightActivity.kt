/*
 * Runs a full-screen flashlight that blinks with on and off durations taken from intent extras,
 * and optionally vibrates through a countdown timer. onPause cancels the timer, stops the flash
 * and detaches the back-press callback, then marks the screen paused. On the next onResume, that
 * mark triggers re-adding the callback, restarting the timer and blinking again with the same
 * extras. A native ad is requested on every resume.
 */
package com.valledex.flashalerts.ui.component.flashlightlight

import app.ads.NativeAdHelper
import app.ads.PremiumPrefs
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import app.base.LocaleActivity
import com.valledex.flashalerts.R
import com.bumptech.glide.Glide
import databinding.ActivityFlashlightLightBinding
import flash.FlashlightBackPressCallback
import flash.VibrationCountDownTimer
import ui.FlashController

class FlashlightLightActivity : LocaleActivity() {
    private val binding: ActivityFlashlightLightBinding by lazy {
        ActivityFlashlightLightBinding.inflate(layoutInflater)
    }
    /**
     * Stays null unless the key_vibration extra is true, which is why onPause and onResume reach
     * it through safe calls.
     */
    @JvmField var vibrationTimer: VibrationCountDownTimer? = null
    private val backPressCallback = FlashlightBackPressCallback(this)
    // Set while paused, so onResume knows to restore what onPause stopped.
    private var paused = false

    companion object {
        const val DEFAULT_FLASH_STATE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            this,
            backPressCallback
        )
        PremiumPrefs.updateFeatureUseCount(this, null)
    }

    override fun onPause() {
        super.onPause()
        vibrationTimer?.cancel()
        FlashController.stopFlash(this)
        // Removed here and re-added only in onResume after a pause, so the dispatcher never holds
        // this callback twice.
        backPressCallback.remove()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // The first onResume finds this false, so blinking and the timer are restarted here only
        // after a real pause.
        if (paused) {
            paused = false
            onBackPressedDispatcher.addCallback(this, backPressCallback)
            vibrationTimer?.start()
            // Reads the same extras with the same 1000 ms defaults as initViews, so the restarted
            // pattern matches the first one.
            FlashController.startBlinking(
                Int.MAX_VALUE,
                intent.getLongExtra("key_value_on_flash", 1000L),
                intent.getLongExtra("key_value_off_flash", 1000L),
                this
            )
        }
        // Called on each resume, including the first.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(
            this,
            null,
            "screen_flashlight_light",
            null
        )
    }

    override fun initViews() {
        binding.apply {
            setContentView(root)
            Glide.with(root)
                .load(R.drawable.bg_app)
                .centerCrop()
                .into(ivBgHome)
            Glide.with(root)
                .load(R.drawable.ic_activated_on)
                .into(ivActivatedOn)
            Glide.with(root)
                .load(R.drawable.bg_menu_gradient_home)
                .into(ivTestFlash)
        }
        window.statusBarColor = getColor(R.color.charcoal)
        val isVibrationEnabled = intent.getBooleanExtra(
            "key_vibration",
            false
        )

        if (isVibrationEnabled) {
            // VibratorManager exists from API 31 (S); older versions get the Vibrator service
            // directly.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                getSystemService(VIBRATOR_SERVICE) as Vibrator
            }

            // The timer is kept in a field so onPause can cancel it and onResume start it again.
            vibrationTimer = VibrationCountDownTimer(vibrator, this)
            vibrationTimer?.start()
        }

        // Missing extras fall back to 1000 ms each, giving a one-second-on, one-second-off cycle.
        val valueOff = intent.getLongExtra(
            "key_value_off_flash",
            1000L
        )
        val valueOn = intent.getLongExtra(
            "key_value_on_flash",
            1000L
        )
        // Blink practically without end, using the given on/off durations
        FlashController.startBlinking(Int.MAX_VALUE, valueOn, valueOff, this)

        // Both views close the screen, and the resulting onPause stops the flash and cancels
        // vibration.
        binding.ivActivatedOn.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initListeners() {
        // No logic
    }
}
