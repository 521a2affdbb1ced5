/*
 * Shows the screen that follows turning on a flash alert, with the layout, texts, animation and
 * next action picked from the "install_success" extra ("call", "sms", "notify", or anything else
 * or missing). onCreate builds the layout once. For each source, a remote-config case number picks
 * one of several layouts and which native ad container is detached. onResume detaches the ad
 * container again, requests the ad for that source's placement, may close the screen on a stored
 * "is_finish" flag, and starts a looping pulse on ivTurnOnNext. onPause and onDestroy stop that
 * pulse.
 */
package com.valledex.flashalerts.ui.component.installsuccess

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.ads.PremiumPrefs
import app.ads.NativeAdHelper
import app.base.LocaleActivity
import installsuccess.ApplyModeAction
import installsuccess.EnableSmsAction
import installsuccess.InstallSuccessBackCallback
import installsuccess.MarkFinishedAction
import installsuccess.OpenDemoCallAction
import app.databinding.ActivityInstallSuccessBinding
import ui.GroupVisibility
import config.RemoteConfig

import com.valledex.flashalerts.R
import com.valledex.flashalerts.ui.component.home.HomeActivity
import com.bumptech.glide.Glide

class InstallSucessActivity : LocaleActivity() {

    /**
     * Lazy, so the layout inflates on first access; initViews hands this same instance to
     * setContentView, and every handler below changes that one view tree.
     */
    private val binding by lazy { ActivityInstallSuccessBinding.inflate(layoutInflater) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. Coming back from accessibility settings, whatever the result, is treated as
     * a back press, so it goes through the callback added at the end of onCreate.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBackPressedDispatcher.onBackPressed()
        }

    /**
     * Rebuilt on every onResume and cancelled in onPause and onDestroy; its own end listener
     * restarts it to keep the loop going.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Set only in onResume from ivTurnOnNext's background, so it stays null until the first
     * resume.
     */
    private var backgroundAnimation: AnimationDrawable? = null

    /**
     * Replaces the whole task with HomeActivity, passing the tab to select under "set_home_tab",
     * then closes this screen shortly after.
     */
    fun navigateToHomeTab(tabIndex: Int) {
        val intent = Intent(
            this,
            HomeActivity::class.java
        ).apply {
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
            // included, before HomeActivity starts.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("set_home_tab", tabIndex)
        }
        startActivity(intent)

        // finish() is posted 100 ms later on the main thread, so startActivity is handed off first
        // and only then does this screen close itself.
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reaching this screen means the alert was turned on: the caller gets RESULT_OK however
        // the screen closes.
        setResult(RESULT_OK)

        binding.ivCancel.setOnClickListener {
            finish()
        }

        binding.tvTryIt.setOnClickListener {
            OpenDemoCallAction(this).invoke()
        }

        // The next action follows the label set below for each source screen.
        binding.tvTurnOnNext.setOnClickListener {
            // The extra is read at tap time. A missing or unknown source opens the system
            // accessibility settings, and resultLauncher turns the return from them into a back
            // press.
            when (intent.getStringExtra("install_success")) {
                "call" -> EnableSmsAction(this).invoke()
                "sms" -> ApplyModeAction(this).invoke()
                "notify" -> MarkFinishedAction(this).invoke()
                else ->
            resultLauncher.launch(
                Intent(
                    Settings.ACTION_ACCESSIBILITY_SETTINGS
                )
            )
            }
        }

        // fitCenter scales the phone image to fit whole inside ivImage; centerCrop fills
        // ivInstallScreen and crops any overflow.
        Glide.with(binding.root).load(R.drawable.img_install_success_phone).fitCenter(
        ).into(binding.ivImage)
        Glide.with(binding.root).load(R.drawable.bg_app).centerCrop()
            .into(binding.ivInstallScreen)
        // setStatusBarColor has effect only when the window draws system bar backgrounds and the
        // status bar is not translucent, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.charcoal))

        val installSource = intent.getStringExtra("install_success")

        if (installSource != null) {
            when (installSource) {
                "sms" -> {
                    val adView = binding.nativeAdsSmall.root
                    // Detaching the small native ad container takes it out of the hierarchy; the
                    // is-ViewGroup check makes this a no-op once it has no parent.
                    if (adView.parent is ViewGroup) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    // Values 1 and any value other than 2 build the same layout; only 2 differs.
                    val screenInstallSmsSuccessCase =
                        RemoteConfig.getInstance().getLong("screen_install_sms_success_case")
                    when (screenInstallSmsSuccessCase) {
                        1L -> {
                            binding.lottieAnimNotification.setAnimation(R.raw.lottie_sms)
                            // isInvisible keeps the bottom view's space in the layout, while
                            // GroupVisibility.gone is used where the space should also go.
                            binding.viewBottom.isInvisible = true
                            binding.tvMsg.isVisible = true
                            GroupVisibility.gone(binding.groupNextAction)
                            GroupVisibility.gone(binding.tvMsgTop)
                        }
                        // Case 2 swaps the animated layout for a static success image in
                        // ivNotification and hides the phone image but keeps its space.
                        2L -> {
                            binding.ivImage.isInvisible = true
                            GroupVisibility.gone(binding.viewBottom)
                            Glide.with(binding.root).load(R.drawable.bg_sms_success)
                                .into(binding.ivNotification)
                        }
                        else ->{
                            binding.lottieAnimNotification.setAnimation(R.raw.lottie_sms)
                            binding.viewBottom.isInvisible = true
                            binding.tvMsg.isVisible = true
                            GroupVisibility.gone(binding.groupNextAction)
                            GroupVisibility.gone(binding.tvMsgTop)
                        }
                    }
                    binding.tvMsg.text = getString(R.string.turn_for_sms_successful)
                    binding.tvMsgTop.text = getString(R.string.turn_for_sms_successful)
                    binding.tvTurnOnNext.text =
                        getString(R.string.try_led_scroll_now_for_a_text_screen)
                    // The try-it button is hidden only for sms and notify, so the call flow keeps
                    // it and it opens the demo call when tapped.
                    binding.tvTryIt.isVisible = false

                }

                "notify" -> {
                    val adView = binding.nativeAdsSmall.root
                    if (adView.parent is ViewGroup) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }

                    val screenInstallNotificationSuccessCase =
                        RemoteConfig.getInstance().getLong("screen_install_notification_success_case")
                    when (screenInstallNotificationSuccessCase) {
                        1L -> {
                            binding.lottieAnimNotification.setAnimation(R.raw.lottie_notification)
                            binding.viewBottom.isInvisible = true
                            binding.tvMsg.isVisible = true
                            GroupVisibility.gone(binding.groupNextAction)
                            GroupVisibility.gone(binding.tvMsgTop)
                        }
                        2L -> {
                            binding.ivImage.isInvisible = true
                            GroupVisibility.gone(binding.viewBottom)

                            Glide.with(binding.root).load(R.drawable.bg_notification_success)
                                .into(binding.ivNotification)

                        }
                        else ->{
                            binding.lottieAnimNotification.setAnimation(R.raw.lottie_notification)
                            binding.viewBottom.isInvisible = true
                            binding.tvMsg.isVisible = true
                            GroupVisibility.gone(binding.groupNextAction)
                            GroupVisibility.gone(binding.tvMsgTop)

                        }
                    }
                    binding.tvMsg.text = getString(R.string.turn_for_notification_successful)
                    binding.tvMsgTop.text = getString(R.string.turn_for_notification_successful)
                    binding.tvTryIt.isVisible = false
                    binding.tvTurnOnNext.text =
                        getString(R.string.custom_immediately_the_screen_flashes)
                }

                "call" -> {
                    // The call flow animates lottieAnimCall, while sms, notify and the fallback
                    // use lottieAnimNotification.
                    binding.lottieAnimCall.setAnimation(R.raw.lottie_ringing)

                    val screenInstallCallSuccessCase =
                        RemoteConfig.getInstance().getLong("screen_install_call_success_case")
                    when (screenInstallCallSuccessCase) {
                        1L -> {
                            GroupVisibility.gone(binding.viewBottom)
                            binding.tvMsg.isVisible = true
                            GroupVisibility.gone(binding.groupNextAction)
                            GroupVisibility.gone(binding.tvMsgTop)
                            val adView = binding.nativeAdsSmall.root
                            if (adView.parent is ViewGroup) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                        }
                        // Here the medium ad container is detached instead, so the small one stays
                        // attached; cases 1 and else detach the small one.
                        2L ->{
                            GroupVisibility.gone(binding.viewBottom)
                            GroupVisibility.gone(binding.groupNextAction)
                            val adView = binding.nativeAdsMedium.root
                            if (adView.parent is ViewGroup) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                        }
                        else ->{
                            GroupVisibility.gone(binding.viewBottom)
                            binding.tvMsg.isVisible = true
                            GroupVisibility.gone(binding.groupNextAction)
                            GroupVisibility.gone(binding.tvMsgTop)
                            val adView = binding.nativeAdsSmall.root
                            if (adView.parent is ViewGroup) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                        }
                    }


                    binding.tvMsg.text = getString(R.string.flash_call_installation_successfullul)
                    binding.tvMsgTop.text = getString(R.string.flash_call_installation_successfullul)
                    // After a call install the next-action text offers the SMS setup.
                    binding.tvTurnOnNext.text = getString(R.string.turn_on_for_sms)

                }

                else -> {
                    // An unrecognised source gets the call texts and animation, but tvTurnOnNext
                    // keeps its layout label and tvTryIt stays visible.
                    binding.lottieAnimNotification.setAnimation(R.raw.call_anim)
                    binding.tvMsg.text = getString(R.string.flash_call_installation_successfullul)
                    binding.tvMsgTop.text =
                        getString(R.string.flash_call_installation_successfullul)
                }
            }

        }else{
            // Same as the unrecognised-source branch, used when the extra is absent.
            binding.lottieAnimNotification.setAnimation(R.raw.call_anim)
            binding.tvMsg.text = getString(R.string.flash_call_installation_successfullul)
            binding.tvMsgTop.text =
                getString(R.string.flash_call_installation_successfullul)
        }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed. Back presses, including the one made by resultLauncher, reach it.
        onBackPressedDispatcher.addCallback(this, InstallSuccessBackCallback(this))
        PremiumPrefs.updateFeatureUseCount(this, null)
    }

    /**
     * Cancelling first sets the listener's isCanceled flag, so the end event that follows does not
     * restart the set.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel() // Cancel the animation
        backgroundAnimation?.stop() // Stop the animation
    }

    /**
     * Stopping here keeps the pulse from running while the screen is not in the foreground;
     * onResume builds a fresh set.
     */
    override fun onPause() {
        super.onPause()
        animatorSet?.cancel() // Cancel the animation
        backgroundAnimation?.stop() // Stop the animation
    }

    override fun onResume() {
        super.onResume()
        // The source is read again on each resume, since ad containers are detached and ads
        // requested every time the screen returns.
        val installSource = intent.getStringExtra("install_success")

        if (installSource != null) {
            when (installSource) {
                "sms" -> {
                    // Already detached by onCreate on the first resume; the parent check skips it
                    // then.
                    val adView = binding.nativeAdsSmall.root
                    if (adView.parent is ViewGroup) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    // The placement string names the ad slot for this source; each source passes a
                    // different one.
                    NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(
                        this,
                        null,
                        "screen_install_sms_success",
                        null,
                    )
                }
                "notify" -> {
                    val adView = binding.nativeAdsSmall.root
                    if (adView.parent is ViewGroup) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }

                    NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(
                        this,
                        null,
                        "screen_install_notification_success",
                        null,
                    )
                }

                "call" -> {
                    val screenInstallCallSuccessCase =
                        RemoteConfig.getInstance().getLong("screen_install_call_success_case")
                    when (screenInstallCallSuccessCase) {
                        1L -> {
                            val adView = binding.nativeAdsSmall.root
                            if (adView.parent is ViewGroup) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                        }
                        2L ->{
                            val adView = binding.nativeAdsMedium.root
                            if (adView.parent is ViewGroup) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                        }

                        else ->{
                            val adView = binding.nativeAdsSmall.root
                            if (adView.parent is ViewGroup) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                        }

                    }
                    NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(
                        this,
                        null,
                        "screen_install_call_success",
                        null,
                    )
                }

            }
        }

        // Reads the shared "app_prefs" file, where some other screen may have set "is_finish".
        val sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The stored flag is read according to the type of its default value
        var isFinish: Any = false
        if (isFinish is String) {
            val stored = sharedPreferences.getString("is_finish", isFinish)
            if (stored != null) {
                isFinish = stored
            }
        } else if (isFinish is Int) {
            isFinish = sharedPreferences.getInt("is_finish", isFinish)
        } else if (isFinish is Boolean) {
            isFinish = sharedPreferences.getBoolean("is_finish", false)
        }
        // The default is a Boolean, so only the Boolean branch runs and the cast holds. finish()
        // does not return, so the animation setup below still runs and is stopped by onPause and
        // onDestroy.
        if (isFinish as Boolean) {
            finish()
        }

        // The cast needs ivTurnOnNext's background to be an AnimationDrawable in the layout, or
        // this throws ClassCastException.
        backgroundAnimation = binding.ivTurnOnNext.background as AnimationDrawable
        backgroundAnimation!!.setEnterFadeDuration(10)
        backgroundAnimation!!.setExitFadeDuration(500)
        backgroundAnimation!!.start()

        // One pulse is 300 ms fading up followed by 300 ms fading down, so a full cycle is about
        // 600 ms.
        val alphaAnimationOn = ObjectAnimator.ofFloat(binding.ivTurnOnNext, "alpha", 0.2f, 5.0f)
        alphaAnimationOn.duration = 300 // Adjust animation duration as njeeded

        val alphaAnimationOff = ObjectAnimator.ofFloat(binding.ivTurnOnNext, "alpha", 5.0f, 0.2f)
        alphaAnimationOff.duration = 300 // Adjust animation duration as needed

        // Animation set to repeat indefinitely
        animatorSet = AnimatorSet().apply {
            // Sequences the two fades: the off fade starts when the on fade ends.
            play(alphaAnimationOff).after(alphaAnimationOn)
            addListener(object : AnimatorListenerAdapter() {
                // Each new set gets its own listener and flag, so cancelling an older set never
                // restarts it.
                private var isCanceled = false

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    isCanceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // A cancelled set also reports its end; restart only after a natural end
                    if (!isCanceled) {
                        // Restarts the set held in the field. Since that is the set this listener
                        // belongs to, the result is an endless loop until it is cancelled.
                        animatorSet!!.start()
                    }

                }
            })


        }
        // Starts the first cycle; each cycle after that is started from onAnimationEnd.
        animatorSet!!.start()
    }

    override fun initViews() {
        // The content view is the lazily inflated binding root, the same tree onCreate and
        // onResume change.
        setContentView(binding.root)
    }

    override fun initListeners() {}

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun navigateToHomeTab(activity: InstallSucessActivity, tabIndex: Int) {
            activity.navigateToHomeTab(tabIndex)
        }
    }
}
