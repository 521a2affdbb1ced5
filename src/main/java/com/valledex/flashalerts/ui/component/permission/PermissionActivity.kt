package com.valledex.flashalerts.ui.component.permission

import adbinding.NativeAdLayoutBinding
import app.ads.NativeAdHelper
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.LocaleActivity
import bindings.ViewFinder
import com.valledex.flashalerts.R
import com.bumptech.glide.Glide
import databinding.ActivityPermissionBinding
import utils.SystemBarUtils

class PermissionActivity : LocaleActivity() {

    private val binding: ActivityPermissionBinding by lazy {
        val rootView = layoutInflater.inflate(R.layout.activity_permission, null, false)
        // Required views are looked up in order; the first one missing is reported by its id.
        var missingId = R.id.ivBackground
        val ivBackground = ViewFinder.find(R.id.ivBackground, rootView) as ImageView?
        if (ivBackground != null) {
            missingId = R.id.ivImage
            val ivImage = ViewFinder.find(R.id.ivImage, rootView) as ImageView?
            if (ivImage != null) {
                val root = rootView as ConstraintLayout
                missingId = R.id.nativeAd
                val nativeAd = ViewFinder.find(R.id.nativeAd, rootView)
                if (nativeAd != null) {
                    NativeAdLayoutBinding.bind(nativeAd)
                    missingId = R.id.swCamera
                    val swCamera = ViewFinder.find(R.id.swCamera, rootView) as SwitchCompat?
                    if (swCamera != null) {
                        missingId = R.id.swManagerCall
                        val swManagerCall = ViewFinder.find(R.id.swManagerCall, rootView) as SwitchCompat?
                        if (swManagerCall != null) {
                            missingId = R.id.tvContinue
                            val tvContinue = ViewFinder.find(R.id.tvContinue, rootView) as TextView?
                            if (tvContinue != null) {
                                missingId = R.id.tvGrantLater
                                val tvGrantLater = ViewFinder.find(R.id.tvGrantLater, rootView) as TextView?
                                if (tvGrantLater != null) {
                                    missingId = R.id.tvMessage
                                    if (ViewFinder.find(R.id.tvMessage, rootView) as TextView? != null) {
                                        missingId = R.id.tvPermission
                                        if (ViewFinder.find(R.id.tvPermission, rootView) as TextView? != null) {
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
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    private val phoneStatePermission = Manifest.permission.READ_PHONE_STATE
    private val cameraPermission = Manifest.permission.CAMERA
    private var lastPauseTime = 0L

    /**
     * The result is ignored. The dialog pauses this activity, and onResume then refreshes the
     * switches.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Continue asks only for the phone state permission, not the camera.
        binding.tvContinue.setOnClickListener { permissionLauncher.launch(phoneStatePermission) }
        // Closes every activity in this task below and including this one.
        binding.tvGrantLater.setOnClickListener { finishAffinity() }
        binding.swCamera.setOnClickListener {
            permissionLauncher.launch(cameraPermission)
        }
        binding.swManagerCall.setOnClickListener {
            permissionLauncher.launch(phoneStatePermission)
        }
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = System.currentTimeMillis()
    }

    /**
     * Permission state is read again on every resume, so changes made in the dialog or in system
     * settings show up on return.
     */
    override fun onResume() {
        super.onResume()
        NativeAdHelper.getInstance().showNativeAd2(this, null, "screen_permission", null)
        val callPermission = ContextCompat.checkSelfPermission(this,
            phoneStatePermission) == PackageManager.PERMISSION_GRANTED
        // A granted permission locks its switch on. The switch becomes usable again only if a
        // later resume finds the permission revoked.
        binding.swManagerCall.apply {
            isChecked = callPermission
            isEnabled = !callPermission
        }

        val cameraPermission = ContextCompat.checkSelfPermission(this,
            cameraPermission) == PackageManager.PERMISSION_GRANTED
        binding.swCamera.apply {
            isChecked = cameraPermission
            isEnabled = !cameraPermission
        }
    }

    override fun initViews() {
        window.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            @Suppress("DEPRECATION") val attrs = attributes
            // The status bar color only takes effect while FLAG_TRANSLUCENT_STATUS is cleared.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            @Suppress("DEPRECATION") attributes = attrs
            statusBarColor = Color.TRANSPARENT
        }
        SystemBarUtils.setUp(this)
        // The lazy binding inflates the layout on its first access, so a missing required view
        // throws here or wherever binding is first touched.
        setContentView(binding.root)
        Glide.with(binding.root)
            .load(R.drawable.bg_app)
            .j()
            .into(binding.ivBackground)
        Glide.with(binding.root)
            .load(R.drawable.img_permission)
            .j()
            .into(binding.ivImage)
        // Starts at 0, so no margin is added when the system does not define status_bar_height. If
        // the lookup throws, it falls back to 24 dp scaled by density; for example, a density of
        // 2.75 gives 66 px.
        var statusBarHeight = defaultFlag
        try {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > defaultFlag) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: RuntimeException) {
            statusBarHeight =
                (STATUS_BAR_BACKUP_HEIGHT * resources.displayMetrics.density).toInt()
        }
        val params = binding.ivImage.layoutParams as ConstraintLayout.LayoutParams
        // Adds to the margin set in the layout instead of replacing it, pushing the image below a
        // status bar that is drawn over the fullscreen layout.
        params.topMargin += statusBarHeight
        binding.ivImage.layoutParams = params
    }

    override fun initListeners() {

    }

    companion object {
        private const val STATUS_BAR_BACKUP_HEIGHT = 24f

        const val defaultFlag = 0
    }

}
