/*
 * Runs a car-style flashing screen where tapping a pattern button highlights it and starts a
 * FlashingTimer with that pattern's colors and speed. The view binding is built by hand, and taps
 * are routed to listener classes that are given this activity and a number. Only one timer is held
 * at a time: highlightSelected cancels the previous one before startFlashing replaces it, and
 * onDestroy cancels the last one. A reward-ad dialog can either show a loaded rewarded ad, with a
 * listener that knows the chosen mode, or start the pattern directly when no ad is loaded. A
 * connectivity helper returns a boolean and shows a toast when it is false.
 */
package com.valledex.flashalerts.ui.component.carflashing

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import flashing.FlashViewModel
import flashing.FlashingTimer
import app.carflashing.CarFlashingListener
import flashing.FlashModeListener
import flashing.FlashSelectListener
import flashing.FlashCycleListener
import flashing.BackPressCallback
import com.valledex.flashalerts.R
import app.ads.PremiumPrefs
import app.ads.RewardedAdManager
import app.ads.RewardedFullScreenCallback
import app.base.LocaleActivity
import androidx.viewbinding.ViewBindings
import databinding.CarFlashingBinding
import app.dispatch.RewardEarnedListener
import ui.PremiumDialogClickListener
import ui.RewardDialogClickListener
import ui.WindowUtils.getStatusBarHeight
import utils.setBackgroundRes
import utils.setIconRes
import ui.WindowUtils.setImmersiveWindow
import ui.GroupVisibility.setMarginTop
import com.valledex.flashalerts.ui.component.premium.PremiumActivity
import kotlin.jvm.internal.Ref

class CarFlashingActivity : LocaleActivity() {

    /**
     * startFlashPattern reads its colors through this view model's context, not through the
     * activity.
     */
    val viewModel: FlashViewModel by viewModels()
    /**
     * Holds the most recently started timer and stays null until startFlashing first runs.
     */
    var timer: FlashingTimer? = null

    companion object {
        /**
         * Because it sits in the companion, it can be called on any TextView and is used to clear
         * every button before one is marked.
         */
        fun TextView.setUnselected() {
            setBackgroundRes(R.drawable.bg_dot_circle_transparent)
        }
    }

    /**
     * Inflation is lazy, so initViews and onCreate share the same instance, whichever reads
     * binding first. A missing child throws during that first access.
     */
    val binding: CarFlashingBinding by lazy {
        val root = layoutInflater.inflate(R.layout.activity_car_flashing, null, false)
        val ivBack: ImageView = root.requireChild(R.id.ivBack)
        val tvFiretruck: TextView = root.requireChild(R.id.tvFiretruck)
        val tvParty: TextView = root.requireChild(R.id.tvParty)
        val tvPoison: TextView = root.requireChild(R.id.tvPoison)
        val tvPolice: TextView = root.requireChild(R.id.tvPolice)
        val tvTitle: TextView = root.requireChild(R.id.tvTitle)
        val tvTraffic: TextView = root.requireChild(R.id.tvTraffic)
        CarFlashingBinding(
            root as ConstraintLayout,
            ivBack,
            tvFiretruck,
            tvParty,
            tvPoison,
            tvPolice,
            tvTitle,
            tvTraffic,
        )
    }

    // Looks up a required child view, failing with the resource name when it is missing.
    private fun <T : View> View.requireChild(id: Int): T {
        // The cast is unchecked, so a view of the wrong type fails only where the result is used
        // as T.
        @Suppress("UNCHECKED_CAST")
        return ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
    }

    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveWindow(window)

        val topMarginPadding = getStatusBarHeight(this)
        setMarginTop(topMarginPadding, binding.tvTitle)

        // Tapping a button only hands this activity and an index to a listener class. Listener
        // classes are reused with different indexes, and the back arrow shares FlashCycleListener
        // with the traffic button.
        binding.tvFiretruck.setOnClickListener(FlashModeListener(this, 0))
        binding.tvPolice.setOnClickListener(FlashSelectListener(this, 0))
        binding.tvTraffic.setOnClickListener(FlashCycleListener(this, 0))
        binding.tvParty.setOnClickListener(FlashModeListener(this, 1))
        binding.tvPoison.setOnClickListener(FlashSelectListener(this, 1))
        binding.ivBack.setOnClickListener(FlashCycleListener(this, 1))

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        // With the default false, a missing preference leaves the standard icons. tvTraffic and
        // tvPoison keep theirs in either case.
        if (PremiumPrefs.shared.getBoolean("prefs_premium_key", false)) {
            binding.apply {
                tvFiretruck.setIconRes(R.drawable.ic_fire_truck_no_ads)
                tvPolice.setIconRes(R.drawable.ic_police_no_ads)
                tvParty.setIconRes(R.drawable.ic_party_no_ads)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the last timer stored in timer is cancelled; earlier ones were already cancelled by
        // highlightSelected.
        timer?.cancel()
    }

    fun startFlashPattern(mode: Int) {
        binding.apply {
            // Mode 0 is three colors at speed 70, mode 1 is two colors at 70, and mode 2 is three
            // colors at 100. Any other value leaves the buttons and the running timer unchanged.
            when (mode) {
                0 -> {
                    tvFiretruck.highlightSelected()
                    val context = viewModel.context
                    startFlashing(
                        listOf(
                            context.getColor(R.color.red_dark),
                            context.getColor(R.color.deep_orange_dark),
                            context.getColor(R.color.orange_dark)
                        ),
                        70,
                        0
                    )
                }

                1 -> {
                    tvPolice.highlightSelected()
                    val context = viewModel.context
                    startFlashing(
                        listOf(
                            context.getColor(R.color.green_dark),
                            context.getColor(R.color.red_dark)
                        ),
                        70,
                        0
                    )
                }

                2 -> {
                    tvParty.highlightSelected()
                    val context = viewModel.context
                    startFlashing(
                        listOf(
                            context.getColor(R.color.pink_dark),
                            context.getColor(R.color.purple_dark),
                            context.getColor(R.color.light_blue_dark)
                        ),
                        100,
                        0
                    )
                }
            }
        }
    }

    fun TextView.highlightSelected() {
        // This runs before the old timer is cancelled, so every pattern start is counted, even a
        // repeat of the same mode.
        PremiumPrefs.updateFeatureUseCount(this@CarFlashingActivity, null)
        timer?.cancel()
        // All five buttons are reset before this one is marked. Reversing the order would wipe out
        // the new highlight.
        binding.apply {
            tvFiretruck.setUnselected()
            tvPolice.setUnselected()
            tvTraffic.setUnselected()
            tvParty.setUnselected()
            tvPoison.setUnselected()
        }

        setBackgroundRes(R.drawable.bg_dot_circle)
    }

    fun startFlashing(colors: List<Int>, speed: Long, delay: Long) {
        // A fresh counter on each call means each new timer begins from index 0 rather than where
        // the previous pattern stopped.
        val index = Ref.IntRef()
        // The handler is bound to the main looper, so work the timer posts through it runs on the
        // UI thread.
        val handler = Handler(Looper.getMainLooper())
        timer = FlashingTimer(speed, this@CarFlashingActivity, colors, index, handler, delay).apply {
            start()
        }
    }

    /** Called when the rewarded ad shown for [mode] is dismissed: the pattern is unlocked. */
    fun onRewardedAdClosed(mode: Int) {
        startFlashPattern(mode)
    }

    fun showAdDialog(mode: Int) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_award_ads, null, false)
        // These five lookups only check that the views exist; a missing one throws before the
        // dialog is built, and the results are discarded.
        dialogView.requireChild<ImageView>(R.id.ivPremium)
        dialogView.requireChild<ImageView>(R.id.ivReward)
        dialogView.requireChild<View>(R.id.llPremium)
        dialogView.requireChild<View>(R.id.llReward)
        dialogView.requireChild<TextView>(R.id.tvTitle)
        val premiumBtn = dialogView.requireChild<View>(R.id.vPremium)
        val rewardBtn = dialogView.requireChild<View>(R.id.vReward)

        // When an ad is loaded, the listener gets this mode so the pattern can be started later,
        // and the ad is shown with RewardEarnedListener(12). When no ad is loaded, the pattern
        // starts at once without any ad.
        val onShowRewardedAd: () -> Unit = {
            val rewardedAdManager = RewardedAdManager.InstanceHolder.INSTANCE
            if (rewardedAdManager.rewardedAd != null) {
                rewardedAdManager.listener = CarFlashingListener(this, mode)
                val rewardedAd = rewardedAdManager.rewardedAd
                if (rewardedAd != null) {
                    rewardedAd.fullScreenContentCallback =
                        RewardedFullScreenCallback(rewardedAdManager, this)
                    rewardedAdManager.rewardedAd?.show(this, RewardEarnedListener(12))
                } else {
                    // Reached only if rewardedAd reads null on the second read after passing the
                    // first check; a new load is then requested, and nothing flashes.
                    Log.d(RewardedAdManager.TAG, "The rewarded ad wasn't ready yet.")
                    rewardedAdManager.loadAd(this)
                }
            } else {
                startFlashPattern(mode)
            }
        }

        val onShowPremium: () -> Unit = {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        val builder = AlertDialog.Builder(this, R.style.dialogWatchAds)
        builder.setView(dialogView)
        val dialog = builder.create()

        // Each button's listener receives the dialog along with its action, so both can be handled
        // from a single click.
        rewardBtn.setOnClickListener(RewardDialogClickListener(dialog, onShowRewardedAd, 0))
        premiumBtn.setOnClickListener(PremiumDialogClickListener(dialog, onShowPremium, 0))

        dialog.show()
    }

    fun isInternetAvailable(): Boolean {
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // Any active network that reports capabilities counts as available; no specific capability
        // is checked.
        val hasNetwork = network != null && connectivityManager.getNetworkCapabilities(network) != null
        // On false, a short toast asks the user to check the connection, so a caller does not need
        // to show its own message.
        return if (!hasNetwork) {
            Toast.makeText(
                this,
                getString(R.string.check_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
            false
        } else {
            true
        }
    }
}
