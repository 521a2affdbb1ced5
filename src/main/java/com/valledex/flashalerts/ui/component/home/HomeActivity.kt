/*
 * Runs the app's home screen: a pager filled by HomePagerAdapter, four bottom navigation views
 * whose highlight selectTab keeps in step with the pager, and an overlay that shows whether SMS
 * and notification flashing are on. HomeSettingsViewModel holds the shared state: the selected tab
 * index, plus live data for tab changes and page requests that other components observe. Flags in
 * the "app_prefs" shared preferences, written elsewhere, decide on each resume which tab to open
 * and whether to show the tip group. onCreate wires the listeners, selects tab 2, may show a
 * one-time update dialog and applies a set_home_tab extra. onDestroy clears the per-session flags,
 * and the back key opens an exit dialog that carries a native ad.
 */
package com.valledex.flashalerts.ui.component.home

import android.app.AlertDialog
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.edit
import app.ads.PremiumPrefs
import app.ads.NativeAdHelper
import app.base.LocaleActivity
import com.valledex.flashalerts.R
import com.valledex.flashalerts.databinding.ActivityNewHomeBinding
import com.valledex.flashalerts.databinding.DialogExitBinding
import com.valledex.flashalerts.databinding.DialogUpdateBinding
import com.bumptech.glide.Glide
import config.RemoteConfig
import app.home.ActionClickListener
import app.home.FinishCallClickListener
import app.home.HomeTabClickListener
import app.home.HomeNavClickListener
import app.home.HomePagerAdapter
import app.home.HomeSettingsViewModel
import app.home.PageRequestObserver
import app.home.PagerSwipeLockCallback
import handlers.ClickHandler
import util.CloseDialogClickListener
import ui.DialogUpdateClickListener
import util.DoLaterClickListener
import util.NotificationListenerComponent
import util.hideView

@Suppress("DEPRECATION")
class HomeActivity : LocaleActivity() {

    /**
     * Obtained through viewModels(), so it survives configuration changes while the views are
     * rebuilt, which is why selectedTabIndex can still hold a tab from an earlier instance.
     */
    val viewModel: HomeSettingsViewModel by viewModels()
    /**
     * Inflated lazily on first access, so onCreate, initViews and every listener that receives it
     * share this one binding instance.
     */
    val binding: ActivityNewHomeBinding by lazy {
        ActivityNewHomeBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Clears focus from a focused EditText and hides the keyboard when a press starts outside it,
     * so tapping elsewhere dismisses typing.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { view ->
                if (view is EditText) {
                    val outRect = Rect()
                    view.getGlobalVisibleRect(outRect)
                    // Compares the raw touch position with the field's global visible rectangle,
                    // and only acts when the press lands outside that rectangle.
                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        view.clearFocus()
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches whatever view lies under it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // show_tip_hand counts as true when the key was never written.
        val isFirstTime = getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean(
            "show_tip_hand", true
        )
        if (isFirstTime) {
            // Only touches the view model so that it gets created
            viewModel
        }
        // This whole block is skipped when the activity is started with the start_by_language
        // extra set to true.
        if (!intent.getBooleanExtra("start_by_language", false)) {
            // On a device whose manufacturer is not xiaomi, an enabled component is first
            // disabled, so the next check finds it disabled and enables it again; a disabled one
            // is simply enabled. Either way it ends up enabled, and on xiaomi devices it is left
            // as it is.
            if (NotificationListenerComponent.isEnabled(this) && Build.MANUFACTURER.lowercase() != "xiaomi") {
                NotificationListenerComponent.disable(this)
            }
            if (!NotificationListenerComponent.isEnabled(this) && Build.MANUFACTURER.lowercase() != "xiaomi") {
                NotificationListenerComponent.enable(this)
            }
        }
        // Registered with the activity as lifecycle owner, so the callback only intercepts back
        // presses while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        window.apply {
            statusBarColor = getColor(R.color.charcoal)
        }
        // Glide tied to the root view cancels these loads along with that view's lifecycle.
        Glide.with(binding.root)
            .load(R.drawable.bg_app)
            .centerCrop()
            .into(binding.ivBgHome)
        Glide.with(binding.root)
            .load(R.drawable.bg_nav_bottom)
            .into(binding.ivBackgroundNav)
        binding.vpHome.adapter = HomePagerAdapter(this)
        binding.vpHome.registerOnPageChangeCallback(
            PagerSwipeLockCallback(binding)
        )
        // The pager is moved without animation first. The views are new, so a tab the retained
        // view model still holds is not shown yet and selectTab must not return early.
        binding.vpHome.setCurrentItem(2, false)
        viewModel.selectedTabIndex = -1
        selectTab(2)
        // Each navigation view gets a listener built with a fixed index; the listeners decide what
        // that index means.
        binding.ivSettings.setOnClickListener(
            HomeNavClickListener(this, 0)
        )
        binding.rbvTipHome.setOnClickListener(
            FinishCallClickListener(this, binding)
        )
        binding.tvFlashNav.setOnClickListener(
            HomeTabClickListener(this, 2)
        )
        binding.tvHome.setOnClickListener(
            HomeNavClickListener(this, 1)
        )
        binding.tvScreenFlash.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt(this, 4)
        )
        binding.tvTextFlashNav.setOnClickListener(
            HomeTabClickListener(this, 1)
        )
        binding.layoutOverLayout.viewTurnOnSms.setOnClickListener(
            ActionClickListener(0, binding, this)
        )
        binding.layoutOverLayout.viewTurnOnNotification.setOnClickListener(
            FinishCallClickListener(binding, this)
        )
        binding.ivPremium.setOnClickListener(
            HomeTabClickListener(this, 0)
        )
        // Page requests posted to pageRequestLive, such as the 1 posted in onResume, reach
        // PageRequestObserver only while this activity is at least started.
        viewModel.pageRequestLive.observe(this, PageRequestObserver(this))

        val continueAction: () -> Unit = {}
        // The flag is written before the dialog is even built, so the version check runs at most
        // once while the preference stays set, whether or not a dialog appears.
        if (!getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("show_dialog_update", false)) {
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                putBoolean("show_dialog_update", true)
            }
            val minimumVersion = RemoteConfig.getInstance().getLong("minimum_version")
            val currentVersion = RemoteConfig.getInstance().getLong("current_version")
            val builderUpdate = androidx.appcompat.app.AlertDialog.Builder(this)
            val dialogBinding = DialogUpdateBinding.inflate(layoutInflater)
            builderUpdate.setView(dialogBinding.root)
            val updateDialog = builderUpdate.create()
            builderUpdate.setCancelable(false)
            updateDialog.setCancelable(false)
            updateDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            // These first listeners stay in place only in the forced case; the optional branch
            // replaces them and also shows tvDoLater.
            dialogBinding.ivClose.setOnClickListener(DialogUpdateClickListener(updateDialog, this, 0))
            dialogBinding.tvUpdate.setOnClickListener(ClickHandler(this, 10))
            // Worked cases: with a minimum of 25 and a current value of 32, 30 passes the first
            // test and is below 32, so the optional dialog appears; with a minimum of 31 the
            // dialog shows with its default listeners; with a minimum of 25 and a current value of
            // 30 no dialog is shown.
            val versionCode = 30L
            // Below the minimum version the update is forced, below the current one it is optional
            if (versionCode >= minimumVersion) {
                if (versionCode < currentVersion) {
                    dialogBinding.ivClose.setOnClickListener(
                        CloseDialogClickListener(updateDialog, continueAction, 1)
                    )
                    dialogBinding.tvUpdate.setOnClickListener(
                        DialogUpdateClickListener(updateDialog, this, 1)
                    )
                    dialogBinding.tvDoLater.setOnClickListener(
                        DoLaterClickListener(updateDialog, continueAction, 1)
                    )
                    dialogBinding.tvDoLater.visibility = View.VISIBLE
                    updateDialog.show()
                }
            } else {
                updateDialog.show()
            }
        }

        // Only values above zero are applied, so both the default -1 and tab 0 are ignored here.
        intent.getIntExtra("set_home_tab", -1).let { tab ->
            if (tab > 0) {
                selectTab(tab)
            }
        }
        // Premium users do not see the premium entry point.
        if (PremiumPrefs.shared.getBoolean("prefs_premium_key", false)) {
            binding.ivPremium.hideView()
        }
    }

    /**
     * Installs the lazily inflated binding root as the content view, so the views set up in
     * onCreate are the ones displayed.
     */
    override fun initViews() {
        setContentView(binding.root)
    }

    /**
     * Only touches viewModel, which forces the lazy delegate to create it.
     */
    override fun initListeners() {
        viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The three flags written next are reset, so a later instance does not act on a
        // call-finish or flashlight request left over from this one.
        viewModel.requestThirdPage()
        binding.groupTip.visibility = View.GONE
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            putBoolean("is_finish", false)
        }
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            putBoolean("finish_by_call", false)
        }
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            putBoolean(
                "next_action_flash_light", false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-posts the stored tab so tab observers update after returning to the screen.
        viewModel.selectedTabIndex.also { viewModel.selectedTabMutable.setValue(it) }
        // Both statuses are read again on every resume, so changes made on other screens show up
        // in the overlay.
        val hasTurnedOnSMS = getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean(
            "status_turn_on_flash_sms", false
        )
        val hasTurnedOnNotification = getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean(
            "status_turn_on_flash_notification_access", false
        )
        binding.layoutOverLayout.tvStatusSms.text = if (hasTurnedOnSMS) getString(R.string.on)
        else getString(R.string.off)
        binding.layoutOverLayout.tvStatusNotification.text =
            if (hasTurnedOnNotification) getString(R.string.on)
            else getString(R.string.off)
        // A pending flashlight request switches to tab 0 and is cleared right away, so it is acted
        // on only once.
        if (getSharedPreferences(
                "app_prefs",
                MODE_PRIVATE
            ).getBoolean("next_action_flash_light", false)
        ) {
            selectTab(0)
            getSharedPreferences(
                "app_prefs",
                MODE_PRIVATE
            ).edit { putBoolean("next_action_flash_light", false) }
        }
        // Moves the pager without animation to the stored tab, which also covers the case where
        // selectTab returned early because the index had not changed.
        binding.vpHome.setCurrentItem(viewModel.selectedTabIndex, false)
        val callByUser = getSharedPreferences(
            "app_prefs",
            MODE_PRIVATE
        ).getBoolean(
            "finish_by_call", false
        )
        // The tip path needs finish_by_call to be true and first_recommend to still hold its
        // default of true; first_recommend is then set to false, so this path runs at most once.
        if (callByUser && getSharedPreferences(
                "app_prefs",
                MODE_PRIVATE
            ).getBoolean("first_recommend", true)
        ) {
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                putBoolean(
                    "first_recommend", false
                )
            }
            // If either feature is off, the view model is asked for page 1 and the tip group is
            // shown; if both are on, only finish_by_call is cleared.
            if (!getSharedPreferences(
                    "app_prefs",
                    MODE_PRIVATE
                ).getBoolean("status_turn_on_flash_sms", false) || !getSharedPreferences(
                    "app_prefs",
                    MODE_PRIVATE
                ).getBoolean("status_turn_on_flash_notification_access", false)
            ) {
                // postValue hands the value over on the main thread later rather than at once.
                viewModel.pageRequestMutable.postValue(1)
                binding.groupTip.visibility = View.VISIBLE
            } else {
                getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
                    putBoolean(
                        "finish_by_call", false
                    )
                }
            }
        } else {
            // Without a pending tip the view model is asked for the third page and the tip group
            // is hidden.
            viewModel.requestThirdPage()
            binding.groupTip.visibility = View.GONE
        }
    }

    /**
     * Makes index the selected tab: it stores the index in the view model, notifies observers,
     * moves the pager and then restyles the navigation bar and title.
     */
    fun selectTab(index: Int) {
        // Selecting the tab that is already stored does nothing, which is why onCreate first sets
        // the stored index to -1.
        if (viewModel.selectedTabIndex == index) return
        viewModel.selectedTabIndex = index
        viewModel.selectedTabMutable.setValue(index)
        listOf(
            binding.tvFlashNav,
            binding.tvHome,
            binding.tvScreenFlash,
            binding.tvTextFlashNav
        ).forEach { it.isSelected = false }
        // Called without the animation flag, so the pager scrolls smoothly here, unlike the
        // immediate jumps in onCreate and onResume.
        binding.vpHome.setCurrentItem(viewModel.selectedTabIndex)
        val defaultTextColor = getColorStateList(R.color.silver_2)
        binding.tvFlashNav.setTextColor(defaultTextColor)
        binding.tvHome.setTextColor(getColorStateList(R.color.silver_2))
        binding.tvScreenFlash.setTextColor(getColorStateList(R.color.silver_2))
        binding.tvTextFlashNav.setTextColor(getColorStateList(R.color.silver_2))
        with(binding.tvTitle) {
            // Mapping: 0 is tvFlashNav, 1 is tvTextFlashNav, 2 is tvHome and 3 is tvScreenFlash.
            // Any other index still moves the pager but leaves the title as it was and no
            // navigation view highlighted.
            when (index) {
                0 -> {
                    text = getString(R.string.flash_light)
                    binding.tvFlashNav.isSelected = true
                    binding.tvFlashNav.setTextColor(getColorStateList(R.color.lime_green_2))
                }

                1 -> {
                    binding.tvTextFlashNav.isSelected = true
                    text = getString(R.string.led_scroller)
                    binding.tvTextFlashNav.setTextColor(getColorStateList(R.color.lime_green_2))
                }

                2 -> {
                    binding.tvHome.isSelected = true
                    text = getString(R.string.flash_alert_title)
                    binding.tvHome.setTextColor(getColorStateList(R.color.lime_green_2))
                }

                3 -> {
                    binding.tvScreenFlash.isSelected = true
                    text = getString(R.string.screen_flash)
                    binding.tvScreenFlash.setTextColor(getColorStateList(R.color.lime_green_2))
                }
            }
        }
    }

    /**
     * Enabled from the start, so this callback handles every back press in place of finishing the
     * activity directly.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A new dialog view is inflated on each press with no parent, so every exit dialog
            // starts from fresh views.
            val dialogBack = layoutInflater.inflate(R.layout.dialog_exit, null)
            val exitBinding: DialogExitBinding = DialogExitBinding.bind(dialogBack)
            // The native ad is loaded into the dialog root under the "dialog_exit_app" placement
            // before the dialog is shown.
            NativeAdHelper.SingletonHolder.INSTANCE
                .showNativeAd(
                    this@HomeActivity,
                    exitBinding.root,
                    "dialog_exit_app",
                    null,
                )
            val builderBack = AlertDialog.Builder(this@HomeActivity, R.style.dialog_exit)
            builderBack.setView(exitBinding.root)
            builderBack.setCancelable(true)
            val alertDialog = builderBack.create()
            // The dialog sits at the bottom of the screen, and because it is cancelable, back or
            // an outside tap closes it.
            alertDialog.window?.setGravity(Gravity.BOTTOM)
            // tvExit gets the same navigation listener type as the bottom bar, here with index 2.
            exitBinding.tvExit.setOnClickListener(
                HomeNavClickListener(this@HomeActivity, 2)
            )
            alertDialog.show()
        }
    }
}
