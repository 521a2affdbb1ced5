package app.flash.listeners

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.NativeAdHelper
import app.databinding.CallDialogBinding
import app.databinding.FlashHomeBinding
import app.databinding.NotificationDialogBinding
import app.databinding.PermissionDialogBinding
import app.databinding.SmsDialogBinding
import app.databinding.TurnOnDialogBinding
import app.home.HomeSettingsViewModel
import com.valledex.flashalerts.R
import com.valledex.flashalerts.service.AppService
import com.valledex.flashalerts.ui.component.home.HomeActivity
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity
import com.bumptech.glide.Glide
import nativead.NativeAdBinding2
import ui.FlashController
import ui.ScreenHelper
import java.util.Locale
import kotlin.jvm.internal.FunctionAdapter

/**
 * Serves as the NativeAdCallback that ShowFlashAlertAd hands to showNativeAd, so ad results come
 * back to onSuccess and onNoAd.
 */
class HomeFragment : Fragment(), NativeAdHelper.NativeAdCallback {

    /**
     * Scoped to the host activity through activityViewModels, so pageRequestLive and selectedTab
     * carry values posted outside this fragment. The instance is created on first access.
     */
    val viewModel: HomeSettingsViewModel by activityViewModels()

    /**
     * Built on the first access, which is onCreateView. Because this is a lazy val, the same view
     * tree serves every onCreateView call for this fragment instance.
     */
    val binding: FlashHomeBinding by lazy {
        // Inflated with a null parent and attachToRoot false, so the root's layout_* attributes
        // are not resolved against any container.
        val view = layoutInflater.inflate(R.layout.fragment_flash_alert, null, false)

        // Looks up a required child in layout order; the first missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val clFlash = findRequired<ConstraintLayout>(R.id.clFlash)
        val groupHiddenBlur = findRequired<Group>(R.id.groupHiddenBlur)
        val ivCall = findRequired<ImageView>(R.id.ivCall)
        val ivMenu = findRequired<ImageView>(R.id.ivMenu)
        val ivNotification = findRequired<ImageView>(R.id.ivNotification)
        val ivPhone = findRequired<ImageView>(R.id.ivPhone)
        val ivSms = findRequired<ImageView>(R.id.ivSms)
        // The returned binding is not kept, but the lookup still fails fast if the ad slot is
        // missing. ShowFlashAlertAd later finds the same slot by id.
        NativeAdBinding2.bind(findRequired<View>(R.id.nativeAds))
        val swFlash = findRequired<SwitchCompat>(R.id.swFlash)
        val tvOff = findRequired<TextView>(R.id.tvOff)
        val tvOn = findRequired<TextView>(R.id.tvOn)
        val tvStatusCall = findRequired<TextView>(R.id.tvStatusCall)
        val tvStatusNotification = findRequired<TextView>(R.id.tvStatusNotification)
        val tvStatusSms = findRequired<TextView>(R.id.tvStatusSms)
        val tvTurnOnCalls = findRequired<TextView>(R.id.tvTurnOnCalls)
        val tvTurnOnNotification = findRequired<TextView>(R.id.tvTurnOnNotification)
        val tvTurnOnSms = findRequired<TextView>(R.id.tvTurnOnSms)
        val viewCall = findRequired<View>(R.id.viewCall)
        val viewNotification = findRequired<View>(R.id.viewNotification)
        val viewSms = findRequired<View>(R.id.viewSms)
        val viewTurnOnCall = findRequired<View>(R.id.viewTurnOnCall)
        val viewTurnOnNotification = findRequired<View>(R.id.viewTurnOnNotification)
        val viewTurnOnSms = findRequired<View>(R.id.viewTurnOnSms)

        // The root must be a ScrollView, otherwise this cast throws ClassCastException before any
        // listener is wired.
        FlashHomeBinding(
            root = view as ScrollView,
            clFlash = clFlash,
            groupHiddenBlur = groupHiddenBlur,
            ivCall = ivCall,
            ivMenu = ivMenu,
            ivNotification = ivNotification,
            ivPhone = ivPhone,
            ivSms = ivSms,
            swFlash = swFlash,
            tvOff = tvOff,
            tvOn = tvOn,
            tvStatusCall = tvStatusCall,
            tvStatusNotification = tvStatusNotification,
            tvStatusSms = tvStatusSms,
            tvTurnOnCalls = tvTurnOnCalls,
            tvTurnOnNotification = tvTurnOnNotification,
            tvTurnOnSms = tvTurnOnSms,
            viewCall = viewCall,
            viewNotification = viewNotification,
            viewSms = viewSms,
            viewTurnOnCall = viewTurnOnCall,
            viewTurnOnNotification = viewTurnOnNotification,
            viewTurnOnSms = viewTurnOnSms,
        )
    }

    /**
     * permissionRequested is set by ivMenu and the row taps and consumed by onResume.
     * awaitingListenerAccess marks a pending return from the listener settings screen.
     */
    var dialogBinding: ViewBinding? = null
    /**
     * In-memory copies of the three row flags. onViewCreated, onResume and Apply reload them from
     * their status_turn_on_flash_* keys, and refreshStatusViews shows each one as on or off.
     */
    var callsEnabled = false
    var smsEnabled = false
    var notificationEnabled = false
    /**
     * Copy of status_turn_on_flash_all. Every writer here updates it before calling
     * setSwitchState, so the field and the switch agree.
     */
    @JvmField
    var flashEnabled = false
    /**
     * While true, the next onResume that finds both READ_PHONE_STATE and CAMERA granted turns the
     * master switch on and clears this flag. If either permission is missing, the flag stays set
     * for a later resume.
     */
    @JvmField
    var permissionRequested = false
    /**
     * Cleared in onResume only when listener access is found and dialogBinding is non-null.
     * Otherwise it carries over to later resumes.
     */
    var awaitingListenerAccess = false
    /**
     * Milliseconds. The Test button uses it as the preview's on time and Apply saves it under
     * frequence_flash_on_<type>. It is 0 until assigned.
     */
    @JvmField
    var flashOnTime = 0
    @JvmField
    var flashOffTime = 0

    /**
     * Main-looper handler shared by the redirect poll and the DelayedStartTask posts. onDestroy
     * removes only redirectRunnable from it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Flipped by each Test tap. True means a preview was started, so the next tap stops it and
     * restores the Test label.
     */
    @JvmField
    var isTestFlashing = false
    @JvmField
    var isRequestDialogShowing = false
    /** Read only by ActionClickListener's tag 2, which always throws. */
    @JvmField
    var dialogChecked = false

    /**
     * Once the op check passes, the poll starts HomeActivity and ends, because only the else
     * branch reposts. It calls requireContext, so it must not run after onDestroy, which removes
     * it.
     */
    val redirectRunnable = object : Runnable {
        override fun run() {
            if (isBackgroundPopupAllowed()) {
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with NEW_TASK. The pair
                // empties the current task before HomeActivity starts in it.
                val intent = Intent(requireContext(), HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            } else {
                // Nếu chưa được cấp, kiểm tra lại sau 200ms
                handler.postDelayed(this, 200L)
            }
        }
    }

    /**
     * Returns true at once for any manufacturer other than the one compared below. Otherwise it
     * reads an app op by reflection through the checkOpNoThrow(int, int, String) overload, passing
     * the op number, the calling uid and this package. Any exception is logged and counted as
     * allowed, so redirectRunnable then starts HomeActivity instead of polling again.
     */
    fun isBackgroundPopupAllowed(): Boolean {
        // Locale.ROOT keeps the lowercase comparison independent of the device language.
        if (Build.MANUFACTURER.lowercase(Locale.ROOT) != "xiaomi") return true

        return try {
            val ops = requireContext().applicationContext
                .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow", Int::class.java, Int::class.java, String::class.java
            )
            val mode = method.invoke(
                ops, 10008, Binder.getCallingUid(), requireContext().applicationContext.packageName
            ) as Int
            // Every mode other than MODE_ALLOWED, including MODE_DEFAULT and MODE_IGNORED, counts
            // as not allowed.
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * inflater and container are not used, because the binding inflates with the fragment's own
     * layoutInflater and no parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Stops the redirect poll so it cannot reach requireContext once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(redirectRunnable)
    }

    /**
     * Each resume without the op restarts the poll (one at a time) and reopens ScreenHelper. Once
     * the op is allowed, any queued poll is removed.
     */
    override fun onResume() {
        if (!isBackgroundPopupAllowed()) {
            handler.removeCallbacks(redirectRunnable)
            // Posted rather than run directly, so the first check happens on the next main-loop
            // turn, after this onResume returns.
            handler.post(redirectRunnable)
            ScreenHelper.open(requireContext())
        } else {
            handler.removeCallbacks(redirectRunnable)
        }

        // edit {} calls apply(), which writes to disk in the background but updates the in-memory
        // values at once, so the reads later in this method already see each write.
        requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit {
                putBoolean("is_finish", false)
            }

        // Both permissions are needed. If either is missing, permissionRequested stays true and is
        // tried again on a later resume.
        if (hasPermission(Manifest.permission.READ_PHONE_STATE) && hasPermission(Manifest.permission.CAMERA)) {
            if (permissionRequested) {
                // Touches the shared view model so it is created before the flash is switched on
                viewModel
                permissionRequested = false

                // Turns the master switch on in the field, the switch widget and the row state,
                // then stores it under status_turn_on_flash_all.
                flashEnabled = true
                binding.swFlash.isChecked = flashEnabled
                setSwitchState(flashEnabled)

                requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit {
                        putBoolean("status_turn_on_flash_all", flashEnabled)
                    }

                // After 300 ms, and only if still attached, toggleAppService sees tvOn selected
                // (set just above unless changed in the meantime) and starts AppService if it is
                // not already running.
                Handler().postDelayed({
                    if (isAdded) toggleAppService()
                }, 300)
            }
        }

        // Finishes enabling a row after the user comes back from the notification-listener
        // settings screen. awaitingListenerAccess is set only by OpenListenerSettingsClickListener after that screen
        // opened. The flag saved depends on the concrete type held in dialogBinding. A type
        // matching no branch saves nothing but still clears awaitingListenerAccess.
        if (isNotificationListenerEnabled() && dialogBinding != null && awaitingListenerAccess) {
            awaitingListenerAccess = false
            when (dialogBinding) {
                is CallDialogBinding -> {
                    requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .edit {
                            putBoolean("status_turn_on_flash_calls", true)
                        }
                    callsEnabled = true
                }

                is SmsDialogBinding -> {
                    requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .edit {
                            putBoolean("status_turn_on_flash_sms", true)
                        }
                    smsEnabled = true
                }

                is NotificationDialogBinding -> {
                    requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .edit {
                            putBoolean("status_turn_on_flash_notification_access", true)
                        }
                    notificationEnabled = true
                }
            }
            // The row's detail screen follows, as after a tap with access.
            handler.post(DelayedStartTask(this, 0))
        }

        // is_on_pause is true from onPause until the next resume clears it here.
        requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit {
                putBoolean("is_on_pause", false)
            }

        // If no row flag is stored as on, the master switch is forced off in the field and the UI.
        // Example: calls, sms and notification_access all false turn it off.
        // status_turn_on_flash_all is not rewritten here.
        if (!requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_calls", false) &&
            !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_sms", false) &&
            !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_notification_access", false)
        ) {
            flashEnabled = false
            binding.swFlash.isChecked = flashEnabled
            setSwitchState(flashEnabled)
        }

        // This runs after the all-off check, so when both apply, the switch ends up on. onPause
        // clears is_resume_by_setting_detail, so each time that key is set it takes effect for at
        // most one resume.
        if (requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("switch_flash_state", false) &&
            requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("is_resume_by_setting_detail", false)
        ) {
            binding.swFlash.isChecked = true
            flashEnabled = true
            setSwitchState(flashEnabled)
        }

        // Reloaded after the pending-access branch above, so a flag that branch just saved shows
        // as on.
        callsEnabled = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("status_turn_on_flash_calls", false)
        smsEnabled = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("status_turn_on_flash_sms", false)
        notificationEnabled =
            requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_notification_access", false)

        binding.tvStatusCall.text = when {
            callsEnabled -> getString(R.string.on)
            else -> getString(R.string.off)
        }
        binding.tvStatusSms.text = when {
            smsEnabled -> getString(R.string.on)
            else -> getString(R.string.off)
        }
        binding.tvStatusNotification.text = when {
            notificationEnabled -> getString(R.string.on)
            else -> getString(R.string.off)
        }

        // tvOn.isSelected has already been updated by setSwitchState in the branches above. Rows
        // become tappable with white and silver_2 colors when it is on, or inert and medium gray
        // when it is off.
        if (binding.tvOn.isSelected) {
            binding.viewTurnOnCall.isFocusable = true
            binding.viewTurnOnCall.isClickable = true
            binding.viewTurnOnSms.isFocusable = true
            binding.viewTurnOnSms.isClickable = true
            binding.viewTurnOnNotification.isFocusable = true
            binding.viewTurnOnNotification.isClickable = true
            applyColorScheme(R.color.white, R.color.silver_2)
        } else {
            binding.viewTurnOnCall.isFocusable = false
            binding.viewTurnOnCall.isClickable = false
            binding.viewTurnOnSms.isFocusable = false
            binding.viewTurnOnSms.isClickable = false
            binding.viewTurnOnNotification.isFocusable = false
            binding.viewTurnOnNotification.isClickable = false
            applyColorScheme(R.color.medium_gray, R.color.medium_gray)
        }
        super.onResume()
    }

    /**
     * Marks the page paused and clears is_resume_by_setting_detail before super.onPause, so the
     * next onResume skips the setting-detail case unless that key is set again.
     */
    override fun onPause() {
        requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit {
                putBoolean("is_on_pause", true)
            }
        requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit {
                putBoolean("is_resume_by_setting_detail", false)
            }
        super.onPause()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Loads all four flags before any listener exists and draws them. It then wires the switch,
     * the card, the On and Off labels and the three rows, and observes the shared view model with
     * the view's lifecycle owner, so the observers detach when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callsEnabled = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("status_turn_on_flash_calls", false)
        smsEnabled = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("status_turn_on_flash_sms", false)
        notificationEnabled =
            requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_notification_access", false)
        flashEnabled = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getBoolean("status_turn_on_flash_all", false)

        // Draws the loaded flags, including setSwitchState, so the page is correct before onResume
        // repeats the work.
        refreshStatusViews()

        binding.apply {
            // A tap on the switch itself runs the turn-on flow of ToggleClickListener.
            swFlash.setOnClickListener(ToggleClickListener(this, this@HomeFragment, 1))

            // Returning true for ACTION_MOVE consumes drag events, so the thumb cannot be slid.
            // Down and up events still reach the switch, so a tap still produces its click.
            swFlash.setOnTouchListener { _, event ->
                event.action == MotionEvent.ACTION_MOVE
            }

            // Only marks a pending turn-on. The switch changes on a later resume that finds both
            // permissions granted.
            ivMenu.setOnClickListener {
                permissionRequested = true
            }

            // A tap on the card flips the switch at once and stores the new state. After 300 ms it
            // starts or stops AppService, and when turning on it then checks the permissions,
            // asking with request code 5.
            clFlash.setOnClickListener {
                flashEnabled = !flashEnabled
                swFlash.isChecked = flashEnabled
                setSwitchState(flashEnabled)

                if (isFlashDisabled(0)) {
                    return@setOnClickListener
                }

                // The direction is captured at tap time because flashEnabled can change during the
                // 300 ms delay. The delayed block also checks tvOn.isSelected again and does
                // nothing if the switch was flipped back in between or the page is gone.
                val isTurningOn = flashEnabled
                requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit {
                        putBoolean("status_turn_on_flash_all", flashEnabled)
                    }

                Handler().postDelayed({
                    if (!isAdded || binding.tvOn.isSelected != isTurningOn) return@postDelayed

                    // Runs before the permission checks, so the service is started even while a
                    // permission request is still open.
                    toggleAppService()
                    if (isTurningOn) {
                        // CAMERA is checked first. When it is missing, READ_PHONE_STATE is not
                        // requested in this run.
                        if (!hasPermission(Manifest.permission.CAMERA)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.CAMERA,
                                ),
                                5
                            )
                            return@postDelayed
                        }

                        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.READ_PHONE_STATE,
                                ),
                                5
                            )
                            return@postDelayed
                        }
                    }
                }, 300)
                // Runs at tap time, before the delayed block, so the labels change immediately.
                refreshStatusViews()
            }

            // Turning off has no delay or permission step. setSwitchState has just cleared tvOn's
            // selection, so toggleAppService stops the service at once.
            tvOff.setOnClickListener {
                flashEnabled = false
                swFlash.isChecked = flashEnabled
                setSwitchState(flashEnabled)
                requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit {
                        putBoolean("status_turn_on_flash_all", flashEnabled)
                    }
                toggleAppService()
                refreshStatusViews()
            }

            // Same flow as the card's turn-on path, except it always turns on. Its delayed block
            // only checks that tvOn is still selected.
            tvOn.setOnClickListener {
                if (isFlashDisabled(0)) {
                    return@setOnClickListener
                }

                flashEnabled = true
                swFlash.isChecked = flashEnabled
                setSwitchState(flashEnabled)

                requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit {
                        putBoolean("status_turn_on_flash_all", flashEnabled)
                    }

                Handler().postDelayed({
                    if (!isAdded || !binding.tvOn.isSelected) return@postDelayed

                    toggleAppService()

                    if (!hasPermission(Manifest.permission.CAMERA)) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                            ),
                            5
                        )
                        return@postDelayed
                    }
                    if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_PHONE_STATE,
                            ),
                            5
                        )
                        return@postDelayed
                    }
                }, 300)
                refreshStatusViews()
            }

            // The row is ignored while the master switch is off. It records itself in
            // request_start_by, which picks the detail screen that DelayedStartTask opens.
            // permissionRequested makes the next onResume with both permissions
            // turn the master switch on.
            viewTurnOnCall.setOnClickListener {
                if (!flashEnabled) {
                    return@setOnClickListener
                }

                permissionRequested = true
                requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit { putString("request_start_by", "call") }

                // The call row asks for READ_PHONE_STATE and then CAMERA, one per tap, with
                // request code 0. After granting, another tap is needed to reach the dialog or the
                // direct turn-on.
                if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                    requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 0)
                    return@setOnClickListener
                }
                if (!hasPermission(Manifest.permission.CAMERA)) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
                    return@setOnClickListener
                }
                // Without listener access, the dialog sends the user to settings, and onResume
                // saves the flag on return. With access, the flag is saved right away.
                // The dialog is the row's timing dialog, whose Apply asks for the access. Either
                // way the row's detail screen follows.
                if (!isNotificationListenerEnabled()) {
                    showFrequencyDialog(CallDialogBinding.inflate(layoutInflater))
                } else {
                    requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .edit {
                            putBoolean("status_turn_on_flash_calls", true)
                        }
                    callsEnabled = true
                    handler.post(DelayedStartTask(this@HomeFragment, 0))
                }
                refreshStatusViews()
            }

            // Same flow as the call row, but keyed on SMS. request_start_by becomes sms, and
            // permission requests use code 5.
            viewTurnOnSms.setOnClickListener {
                if (!flashEnabled) {
                    return@setOnClickListener
                }
                permissionRequested = true
                requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit { putString("request_start_by", "sms") }

                // One request for both: Android drops a second request made while one is open.
                if (!hasPermission(Manifest.permission.READ_SMS)) {
                    requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS), 5)
                    return@setOnClickListener
                }
                if (!hasPermission(Manifest.permission.CAMERA)) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 5)
                    return@setOnClickListener
                }
                if (!isNotificationListenerEnabled()) {
                    showFrequencyDialog(SmsDialogBinding.inflate(layoutInflater))
                } else {
                    requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .edit {
                            putBoolean("status_turn_on_flash_sms", true)
                        }
                    smsEnabled = true
                    handler.post(DelayedStartTask(this@HomeFragment, 0))
                }
                refreshStatusViews()
            }

            // The notification row needs only CAMERA before the dialog or the direct turn-on.
            viewTurnOnNotification.setOnClickListener {
                if (!flashEnabled) {
                    return@setOnClickListener
                }
                permissionRequested = true
                requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit { putString("request_start_by", "notify") }
                if (!hasPermission(Manifest.permission.CAMERA)) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 5)
                    return@setOnClickListener
                }

                if (!isNotificationListenerEnabled()) {
                    showFrequencyDialog(NotificationDialogBinding.inflate(layoutInflater))
                } else {
                    requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .edit {
                            putBoolean("status_turn_on_flash_notification_access", true)
                        }
                    notificationEnabled = true
                    handler.post(DelayedStartTask(this@HomeFragment, 0))
                }
                refreshStatusViews()
            }
        }

        // ObserverAdapter turns the function objects into LiveData observers. Both are bound to
        // viewLifecycleOwner, so a recreated view registers new ones.
        viewModel.pageRequestLive.observe(
            viewLifecycleOwner,
            ObserverAdapter(UpdateBlurGroupVisibility(this@HomeFragment))
        )

        viewModel.selectedTab.observe(
            viewLifecycleOwner,
            ObserverAdapter(ShowFlashAlertAd(this@HomeFragment))
        )
    }

    /**
     * Pushes the fields to the UI without reading prefs, so callers must update the fields first.
     * Each call also reloads the two background images through Glide, whose loads are tied to this
     * fragment's lifecycle.
     */
    fun refreshStatusViews() {
        binding.swFlash.isChecked = flashEnabled
        setSwitchState(flashEnabled)
        binding.tvStatusCall.text = when {
            callsEnabled -> getString(R.string.on)
            else -> getString(R.string.off)
        }
        binding.tvStatusSms.text = when {
            smsEnabled -> getString(R.string.on)
            else -> getString(R.string.off)
        }
        binding.tvStatusNotification.text = when {
            notificationEnabled -> getString(R.string.on)
            else -> getString(R.string.off)
        }

        Glide.with(this)
            .load(R.drawable.bg_phone)
            .into(binding.ivPhone)

        Glide.with(this)
            .load(R.drawable.bg_menu_gradient_home)
            .into(binding.ivMenu)
    }

    /**
     * The secure setting is one string of enabled listener components, and this package name is
     * searched in it as a substring. A null setting, meaning no listeners are enabled, gives
     * false.
     */
    fun isNotificationListenerEnabled(): Boolean {
        val flat = Settings.Secure.getString(
            requireActivity().contentResolver,
            "enabled_notification_listeners"
        )
        return flat?.contains(requireActivity().packageName) == true
    }

    /**
     * True only if the permission is granted right now. requireActivity throws if the fragment is
     * not attached.
     */
    fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(
            requireActivity(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * colorRes tints the three icons and colors the three turn-on labels. colorTvOnRes colors the
     * three on/off status texts. Callers pass white and silver_2 when on, and medium_gray for both
     * when off.
     */
    fun applyColorScheme(colorRes: Int, colorTvOnRes: Int) {
        with(binding) {
            ivCall.backgroundTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
            ivSms.backgroundTintList = ContextCompat.getColorStateList(requireContext(), colorRes)
            ivNotification.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), colorRes)
            tvTurnOnCalls.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
            tvTurnOnSms.setTextColor(ContextCompat.getColorStateList(requireContext(), colorRes))
            tvTurnOnNotification.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    colorRes
                )
            )

            tvStatusCall.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    colorTvOnRes
                )
            )
            tvStatusSms.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    colorTvOnRes
                )
            )
            tvStatusNotification.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    colorTvOnRes
                )
            )
        }
    }

    /**
     * The selected states of tvOn and tvOff are what toggleAppService and the delayed tap blocks
     * read, so this must run before them.
     */
    fun setSwitchState(enabled: Boolean) {
        binding.tvOn.isSelected = enabled
        binding.tvOff.isSelected = !enabled
        // The rows follow the switch at once, by the rule onResume applies, so a row can be
        // tapped right after the switch is turned on.
        for (row in listOf(binding.viewTurnOnCall, binding.viewTurnOnSms, binding.viewTurnOnNotification)) {
            row.isFocusable = enabled
            row.isClickable = enabled
        }
        if (enabled) applyColorScheme(R.color.white, R.color.silver_2)
        else applyColorScheme(R.color.medium_gray, R.color.medium_gray)
    }

    /**
     * When tvOn is selected, starts AppService unless it already appears among running services.
     * It uses startForegroundService from API 26, which requires the service to call
     * startForeground soon after starting. Otherwise it stops the service, which does nothing if
     * it is not running.
     */
    fun toggleAppService() {
        if (binding.tvOn.isSelected) {
            val manager =
                requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // From API 26, getRunningServices lists only the caller's own services, which is
            // enough here because AppService belongs to this app.
            val isRunning = manager.getRunningServices(Integer.MAX_VALUE)
                .any { it.service.className == AppService::class.java.name }
            if (isRunning) return

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().startForegroundService(
                    Intent(
                        requireActivity(),
                        AppService::class.java
                    )
                )
            } else {
                requireActivity().startService(Intent(requireActivity(), AppService::class.java))
            }
        } else {
            requireActivity().stopService(Intent(requireActivity(), AppService::class.java))
        }
    }

    /**
     * The binding is kept in dialogBinding so onResume can pick which flag to save after the user
     * returns from settings. The dialog can be dismissed by back or an outside tap, which leaves
     * awaitingListenerAccess false. The permission dialog, shown from a row dialog's Apply, keeps the row's
     * binding there.
     */
    fun showFrequencyDialog(
        binding: ViewBinding
    ) {
        if (binding !is PermissionDialogBinding) dialogBinding = binding
        val builder = AlertDialog.Builder(requireContext(), R.style.dialog).apply {
            setView(binding.root)
        }

        // Cancelable, so back or an outside tap also dismisses the dialog and fires the dismiss
        // listener set below.
        val dialog = builder.create().apply {
            setCancelable(true)
            window?.setGravity(Gravity.CENTER)
        }
        // Shown before its listeners are wired. The wiring finishes in this same main-thread pass,
        // so no tap can arrive before it.
        dialog.show()

        // Casting to Any lets the when test the binding's concrete class. Each row reads its own
        // saved on time and defaults to 1000 ms. Example: with nothing saved,
        // frequence_flash_on_calls reads 1000.
        when (binding as Any) {
            is CallDialogBinding -> {
                val frequency = requireContext()
                    .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getInt("frequence_flash_on_calls", 1000)
                // The type string calls gives the keys frequence_flash_on_calls and
                // frequence_flash_off_calls, the same keys read above and written by Apply.
                bindTimingDialog(dialog, "calls", "status_turn_on_flash_calls", frequency, binding as CallDialogBinding)
                dialog.setOnDismissListener(SettingsDismissListener2(this, 0))
            }

            is SmsDialogBinding -> {
                val frequency = requireContext()
                    .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getInt("frequence_flash_on_sms", 1000)
                bindTimingDialog(dialog, "sms", "status_turn_on_flash_sms", frequency, binding as SmsDialogBinding)
                dialog.setOnDismissListener(SettingsDismissListener(this, 0))
            }

            is NotificationDialogBinding -> {
                val frequency = requireContext()
                    .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getInt("frequence_flash_on_notification", 1000)
                bindTimingDialog(dialog, "notification", "status_turn_on_flash_notification_access", frequency,
                    binding as NotificationDialogBinding)
                dialog.setOnDismissListener(DismissListener(this, 0))
            }

            else -> {
                // Only a binding matching none of the three dialog types gets the OK handler
                // wired.
                // With READ_PHONE_STATE and CAMERA granted, OK opens the notification-listener
                // settings; without them it asks for them (app.flash.listeners'
                // PermissionClickListener, type 0).
                (binding as PermissionDialogBinding).tvOk.setOnClickListener(
                    if (hasPermission(Manifest.permission.READ_PHONE_STATE) &&
                        hasPermission(Manifest.permission.CAMERA)
                    ) OpenListenerSettingsClickListener(dialog, this)
                    else PermissionClickListener(dialog, this)
                )
            }
        }
    }

    /**
     * Wires a row's timing dialog. The seek bars hold the on and off times in ms; SeekBarListener
     * keeps them in flashOnTime and flashOffTime and shows them in seconds. Test starts
     * or stops a preview blink with them (isTestFlashing marks it running). Apply saves both
     * times; with the switch on it turns the row on, at once with listener access (then the detail
     * screen), else through the permission dialog, whose return onResume handles. With the switch
     * off it turns the row off. Apply dismisses last, so the dismiss listener sees the new flag.
     */
    fun bindTimingDialog(dialog: AlertDialog, type: String, flagKey: String, onTime: Int, b: TurnOnDialogBinding) {
        val prefs = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The unchecked cast treats each mapper as (Int) -> String. SeekBarListener gets index 0
        // for the on-time bar and 1 for the off-time bar.
        @Suppress("UNCHECKED_CAST")
        b.seekBarOnTime.setOnSeekBarChangeListener(
            SeekBarListener(0, this, b.tvOnTimeCalls, FirstProgressMapper(this) as (Int) -> String)
        )
        @Suppress("UNCHECKED_CAST")
        b.seekBarOffTime.setOnSeekBarChangeListener(
            SeekBarListener(1, this, b.tvOffTimeCalls, SecondProgressMapper(this) as (Int) -> String)
        )
        // Set after the listeners are attached, so a value different from the bar's current
        // progress fires onProgressChanged with fromUser false. Setting the same value fires
        // nothing, and values above the bar's max are clamped.
        b.seekBarOnTime.progress = onTime
        // The off time also defaults to 1000 ms when nothing is saved for this row.
        b.seekBarOffTime.progress = prefs.getInt("frequence_flash_off_$type", 1000)
        // The dialog switch starts from the row's saved flag, so Apply with it left unchanged
        // keeps the row's current state.
        b.swTurnOnFlash.isChecked = prefs.getBoolean(flagKey, false)

        // The preview gets flashOnTime and flashOffTime as they are at the tap. Moving a seek bar
        // afterwards does not pass new values to a preview that is already running.
        b.tvTest.setOnClickListener {
            isTestFlashing = !isTestFlashing
            b.tvTest.setText(if (isTestFlashing) R.string.stop else R.string.test)
            if (isTestFlashing) {
                FlashController.startFlash(
                    Int.MAX_VALUE, flashOnTime.toLong(), flashOffTime.toLong(), requireContext()
                )
            } else {
                FlashController.stopFlash(requireContext())
            }
        }

        // Both times are saved on every Apply, even when the row is being turned off.
        b.tvApply.setOnClickListener {
            prefs.edit {
                putInt("frequence_flash_on_$type", flashOnTime)
                putInt("frequence_flash_off_$type", flashOffTime)
            }
            // Example: switch off saves false. Switch on with access saves true and posts
            // DelayedStartTask. Switch on without access opens the permission dialog and leaves
            // the flag unchanged until onResume.
            if (!b.swTurnOnFlash.isChecked) {
                prefs.edit { putBoolean(flagKey, false) }
            } else if (isNotificationListenerEnabled()) {
                prefs.edit { putBoolean(flagKey, true) }
                handler.post(DelayedStartTask(this, 0))
            } else {
                showFrequencyDialog(PermissionDialogBinding.inflate(layoutInflater))
            }
            // Reloaded from prefs. edit {} updates the in-memory values at once, so the flag
            // written just above is already visible here.
            callsEnabled = prefs.getBoolean("status_turn_on_flash_calls", false)
            smsEnabled = prefs.getBoolean("status_turn_on_flash_sms", false)
            notificationEnabled = prefs.getBoolean("status_turn_on_flash_notification_access", false)
            refreshStatusViews()
            dialog.dismiss()
        }
    }

    /**
     * Divides by 1000 as a float and prints three decimals in the default locale, then two spaces
     * and the seconds label. Example: 1500 gives 1.500 followed by the label, or 1,500 in a locale
     * that uses a decimal comma.
     */
    fun formatSeconds(ms: Int): String {
        val seconds = ms / 1000f
        val formatted = "%.3f".format(seconds)
        return "$formatted  ${getString(R.string.seconds)}"
    }

    /**
     * Types 1, 2 and 3 return true when both flags other than that type's own are off: 1 checks
     * SMS and notification, 2 checks calls and notification, 3 checks calls and SMS. Example: type
     * 1 with SMS and notification both false returns true whatever the call flag is. Any other
     * type returns false without reading prefs.
     */
    fun isFlashDisabled(type: Int): Boolean {
        return when (type) {
            1 -> !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_sms", false) &&
                    !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .getBoolean("status_turn_on_flash_notification_access", false)

            2 -> !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_calls", false) &&
                    !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .getBoolean("status_turn_on_flash_notification_access", false)

            3 -> !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_calls", false) &&
                    !requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .getBoolean("status_turn_on_flash_sms", false)

            else -> false
        }
    }

    /**
     * An ad loaded, so the phone placeholder image is hidden.
     */
    override fun onSuccess() {
        hideAdPlaceholder()
    }

    /**
     * Alpha 0 only stops ivPhone from drawing. The view keeps its layout space and still receives
     * touches.
     */
    fun hideAdPlaceholder() {
        binding.ivPhone.alpha = 0f
    }

    /**
     * No ad came (or ads are off), so the placeholder is shown again.
     */
    override fun onNoAd() {
        binding.ivPhone.alpha = 1f
    }

    /**
     * The value is a page request: 1 hides the switch and the three rows with INVISIBLE, so they
     * keep their layout space, and shows the blur group. 2 reverses both; any other value does
     * nothing. switchPadding is in pixels.
     */
    class UpdateBlurGroupVisibility(private val fragment: HomeFragment) : (Int?) -> Unit {
        /**
         * A null request matches no branch and changes nothing.
         */
        override fun invoke(request: Int?) {
            when (request) {
                1 -> {
                    with(fragment.binding) {
                        swFlash.visibility = View.INVISIBLE
                        swFlash.switchPadding = 24
                        viewTurnOnCall.visibility = View.INVISIBLE
                        viewTurnOnSms.visibility = View.INVISIBLE
                        viewTurnOnNotification.visibility = View.INVISIBLE
                        groupHiddenBlur.visibility = View.VISIBLE
                    }
                }

                2 -> {
                    with(fragment.binding) {
                        swFlash.visibility = View.VISIBLE
                        swFlash.switchPadding = 0
                        viewTurnOnCall.visibility = View.VISIBLE
                        viewTurnOnSms.visibility = View.VISIBLE
                        viewTurnOnNotification.visibility = View.VISIBLE
                        groupHiddenBlur.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Starts the call detail activity from this fragment. The fragment must be attached when
     * invoked, since requireContext throws otherwise.
     */
    class OpenCallSettings(private val fragment: HomeFragment) : () -> Unit {
        override fun invoke() {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    CallSettingDetailActivity::class.java
                )
            )
        }
    }

    /**
     * Same as OpenCallSettings, but opens the SMS detail activity.
     */
    class OpenSmsSettings(private val fragment: HomeFragment) : () -> Unit {
        override fun invoke() {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    SmsSettingDetailActivity::class.java
                )
            )
        }
    }

    /**
     * Same as OpenCallSettings, but opens the notification detail activity.
     */
    class OpenNotificationSettings(private val fragment: HomeFragment) : () -> Unit {
        override fun invoke() {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    NotificationSettingDetailActivity::class.java
                )
            )
        }
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer. equals and hashCode are based on the wrapped
     * function, so two adapters around equal functions count as the same observer.
     */
    class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function
        override fun onChanged(value: T) = function(value)
        override fun equals(other: Any?): Boolean {
            // Requires the other object to be both an Observer and a FunctionAdapter, and then
            // compares the wrapped functions.
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun hashCode() = function.hashCode()
    }

    /**
     * The value is the selected Home tab. Tab 2, this page, loads the native ad into the slot with
     * this fragment as the callback; any other tab does nothing.
     */
    class ShowFlashAlertAd(private val fragment: HomeFragment) : (Any?) -> Unit {
        override fun invoke(tab: Any?) {
            // Looked up by id on every change, even when the tab is not 2. The cast to ViewGroup
            // below throws if the slot is not a ViewGroup.
            val nativeAds = fragment.binding.root.findViewById<View>(R.id.nativeAds)
            when (tab) {
                // Runs on every emission of tab 2, so returning to this tab asks for an ad again.
                2 -> NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(
                    fragment.requireActivity(),
                    nativeAds as ViewGroup,
                    "screen_flash_alert",
                    fragment
                )
            }
        }
    }

    /**
     * awaitingListenerAccess is set only after startActivity returns normally. If no activity handles the
     * settings intent, the dialog is still dismissed and nothing is left pending.
     */
    class OpenListenerSettingsClickListener(
        private val dialog: AlertDialog,
        private val fragment: HomeFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            try {
                fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
                fragment.awaitingListenerAccess = true
            } catch (_: Exception) {
            }
        }
    }

}
