/*
 * Shows an onboarding screen where the user grants the camera and phone-state permissions through
 * two switches, then continues or leaves. The binding is built lazily and checks the required
 * views in a fixed order. initViews sets up an edge-to-edge window, loads the background and
 * illustration with Glide, and moves the illustration down by the status bar height. Each switch
 * click launches a single-permission request through permissionLauncher. onResume then re-reads
 * both grants into the switches and asks NativeAdHelper for the screen_permission ad, and onPause
 * stamps lastRequestTime.
 */
package com.valledex.flashalerts.ui.component.permission

import nativead.NativeAdBinding2
import app.ads.NativeAdHelper
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.LocaleActivity
import app.dispatch.CallbackDispatcher
import onboarding.PermissionClickListener
import androidx.viewbinding.ViewBindings
import com.valledex.flashalerts.R
import com.bumptech.glide.Glide
import databinding.ActivityPermissionBinding
import ui.GroupVisibility

class PermissionActivity : LocaleActivity() {

    /**
     * Built once, on first access, so the listeners set in onCreate and the setContentView call in
     * initViews use the same inflated tree.
     */
    private val binding: ActivityPermissionBinding by lazy {
        val rootView = layoutInflater.inflate(R.layout.activity_permission, null, false)
        // Required views are looked up in order; the first one missing is reported by its id.
        var missingId = R.id.ivBackground
        val ivBackground = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackground) as ImageView?
        if (ivBackground != null) {
            missingId = R.id.ivImage
            val ivImage = ViewBindings.findChildViewById<View>(rootView, R.id.ivImage) as ImageView?
            if (ivImage != null) {
                // If the layout root is not a ConstraintLayout, this cast throws
                // ClassCastException instead of the missing-view error.
                val root = rootView as ConstraintLayout
                missingId = R.id.nativeAd
                val nativeAd = ViewBindings.findChildViewById<View>(rootView, R.id.nativeAd)
                if (nativeAd != null) {
                    // This only checks that the ad container can be bound; the returned binding is
                    // not kept.
                    NativeAdBinding2.bind(nativeAd)
                    missingId = R.id.swCamera
                    val swCamera = ViewBindings.findChildViewById<View>(rootView, R.id.swCamera) as SwitchCompat?
                    if (swCamera != null) {
                        missingId = R.id.swManagerCall
                        val swManagerCall = ViewBindings.findChildViewById<View>(rootView, R.id.swManagerCall) as SwitchCompat?
                        if (swManagerCall != null) {
                            missingId = R.id.tvContinue
                            val tvContinue = ViewBindings.findChildViewById<View>(rootView, R.id.tvContinue) as TextView?
                            if (tvContinue != null) {
                                missingId = R.id.tvGrantLater
                                val tvGrantLater = ViewBindings.findChildViewById<View>(rootView, R.id.tvGrantLater) as TextView?
                                if (tvGrantLater != null) {
                                    missingId = R.id.tvMessage
                                    // tvMessage and tvPermission are checked for presence only;
                                    // the binding does not carry them.
                                    if (ViewBindings.findChildViewById<View>(rootView, R.id.tvMessage) as TextView? != null) {
                                        missingId = R.id.tvPermission
                                        if (ViewBindings.findChildViewById<View>(rootView, R.id.tvPermission) as TextView? != null) {
                                            return@lazy ActivityPermissionBinding(
                                                root,
                                                ivBackground,
                                                ivImage,
                                                swCamera,
                                                swManagerCall,
                                                tvContinue,
                                                tvGrantLater
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/name" form, for example
        // "com.valledex.flashalerts:id/tvContinue".
        val resourceName = rootView.resources.getResourceName(missingId)
        // Any missing view makes the first access to binding fail. For example, a layout without
        // tvGrantLater passes the six earlier checks and then reports tvGrantLater's id.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    @JvmField val phoneStatePermission = Manifest.permission.READ_PHONE_STATE
    private val cameraPermission = Manifest.permission.CAMERA
    /**
     * Wall-clock milliseconds of the latest pause, and 0 until the first pause.
     */
    @JvmField var lastRequestTime = 0L

    /**
     * A denial that comes back at once opens the multiple-request dialog (CallbackDispatcher tag
     * 3). The dialog pauses this activity, and onResume then refreshes the switches.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        CallbackDispatcher(this, 3) as ActivityResultCallback<Boolean>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Continue ends onboarding: is_first_run becomes 3 and Home opens, after an interstitial.
        binding.tvContinue.setOnClickListener(PermissionClickListener(this, 0))
        // finishAffinity closes this activity together with the activities below it in the task
        // that share its affinity, so the user leaves without continuing onboarding.
        binding.tvGrantLater.setOnClickListener { finishAffinity() }
        // The click flips the switch on screen at once; when the request returns, onResume sets it
        // back to the real grant state.
        binding.swCamera.setOnClickListener {
            permissionLauncher.launch(cameraPermission)
        }
        binding.swManagerCall.setOnClickListener {
            permissionLauncher.launch(phoneStatePermission)
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause overwrites the stamp, including the pause caused by the system permission
        // dialog.
        lastRequestTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a permission dialog requests the ad for
        // this placement again.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(this, null, "screen_permission", null)
        val callGranted = ContextCompat.checkSelfPermission(this,
            phoneStatePermission) == PackageManager.PERMISSION_GRANTED
        binding.swManagerCall.apply {
            isChecked = callGranted
            // A granted permission locks its switch on, so it cannot be requested again from here.
            // A denied one leaves the switch off and enabled for another try.
            isEnabled = !callGranted
        }

        val cameraGranted = ContextCompat.checkSelfPermission(this,
            cameraPermission) == PackageManager.PERMISSION_GRANTED
        binding.swCamera.apply {
            isChecked = cameraGranted
            isEnabled = !cameraGranted
        }
    }

    override fun initViews() {
        window.apply {
            // This first assignment replaces every earlier UI flag, so content is laid out under
            // the status bar with stable insets.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // LIGHT_STATUS_BAR draws dark status icons, which stay readable over the transparent
            // bar set below.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            @Suppress("DEPRECATION") val attrs = attributes
            // The mask clears only the translucent bit and keeps the other flags; if that bit
            // stayed set, the transparent statusBarColor would not show.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            @Suppress("DEPRECATION") attributes = attrs
            statusBarColor = Color.TRANSPARENT
        }
        // This runs before setContentView, so it cannot depend on this screen's views being
        // attached.
        GroupVisibility.setUp(this)
        setContentView(binding.root)
        Glide.with(binding.root)
            .load(R.drawable.bg_app)
            .centerCrop()
            .into(binding.ivBackground)
        Glide.with(binding.root)
            .load(R.drawable.img_permission)
            .centerCrop()
            .into(binding.ivImage)
        // getIdentifier returns 0 for an unknown name, so the height stays 0 and the image margin
        // is left unchanged.
        var statusBarHeight = defaultFlag
        try {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > defaultFlag) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: RuntimeException) {
            // The fallback is 24 dp converted to pixels, and toInt truncates. For example, density
            // 2.75 gives 66 px and density 1.5 gives 36 px.
            statusBarHeight =
                (STATUS_BAR_BACKUP_HEIGHT * resources.displayMetrics.density).toInt()
        }
        val params = binding.ivImage.layoutParams as ConstraintLayout.LayoutParams
        // Because the window lays out under the status bar, the margin grows by the bar height; a
        // 16 px margin with a 63 px bar becomes 79 px.
        params.topMargin += statusBarHeight
        binding.ivImage.layoutParams = params
    }

    override fun initListeners() {

    }

    companion object {
        /**
         * The value is in dp and is scaled by the display density when used.
         */
        private const val STATUS_BAR_BACKUP_HEIGHT = 24f

        /**
         * Serves as both the starting height and the not-found threshold for getIdentifier.
         */
        const val defaultFlag = 0

        const val INIT_MARKER = 0
    }

}
