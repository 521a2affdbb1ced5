/*
 * Loads Google Mobile Ads native ads and shows them in a screen's ad container, with a screen-name
 * string choosing the layout, the Firebase Remote Config switch and the ad unit. showNativeAd
 * first checks the ads preference and the Remote Config flags. It then inflates a binding for the
 * screen, clears native_ad_container and starts the shimmer placeholder. Last, it builds an
 * AdLoader and hands the views, the activity and the callback to its two listeners.
 * populateNativeAdView binds a loaded NativeAd's assets into a NativeAdView. screenName and
 * adLoader are overwritten on every call, so callers sharing SingletonHolder.INSTANCE share them.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valledex.flashalerts.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import databinding.ExitDialogAdBinding
import databinding.IntroAdBinding
import databinding.LanguageAdBinding
import databinding.NativeAdBinding

class NativeAdHelper {

    companion object {
        /**
         * TAG is the simple class name and serves as the log tag in showNativeAd.
         */
        @JvmField
        val TAG = NativeAdHelper::class.simpleName
        /**
         * With a null group the whole activity is searched; with a group, only that subtree, so a
         * dialog view can carry its own shimmer_container. The return type is non-null, so the
         * searched tree must contain that id.
         */
        @JvmStatic
        fun findShimmerView(
            activity: Activity,
            group: ViewGroup?
        ): ShimmerFrameLayout {
            return if (group == null) {
                activity.findViewById(R.id.shimmer_container)
            } else {
                group.findViewById(R.id.shimmer_container)
            }
        }

        /**
         * Asset views are registered on the NativeAdView first, then filled, and setNativeAd comes
         * last, so the ad is attached to views that already hold its content. Missing assets use
         * INVISIBLE rather than GONE, so the layout keeps their space. priceView and storeView are
         * never assigned here, so those branches act only on views the NativeAdView already had
         * registered.
         */
        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            adView.mediaView = adView.findViewById(R.id.mediaView)
            adView.headlineView = adView.findViewById(R.id.tvTitleAds)
            adView.bodyView = adView.findViewById(R.id.tvMessageAds)
            adView.callToActionView = adView.findViewById(R.id.tvOpenAds)
            adView.iconView = adView.findViewById(R.id.imgIcon)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            (adView.headlineView as TextView?)?.text = nativeAd.headline
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)?.text = nativeAd.body
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView?)?.text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.INVISIBLE
                (adView.iconView as ImageView).apply {
                    // Narrowing the hidden icon to 1 pixel wide stops it from taking horizontal
                    // space, which INVISIBLE alone would still reserve.
                    layoutParams.width = 1
                    // Reassigning layoutParams to itself makes the view request a new layout, so
                    // the changed width takes effect.
                    layoutParams = layoutParams
                }
            } else {
                (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView?)?.text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView?)?.text = nativeAd.store
            }
            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                // starRating is a Double, and RatingBar takes a Float.
                nativeAd.starRating?.let { (adView.starRatingView as RatingBar?)?.rating = it.toFloat() }
                adView.starRatingView?.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }
            // setNativeAd is called only after every asset view is registered and filled.
            adView.setNativeAd(nativeAd)
        }

        @JvmStatic
        fun isIntroAdEnabled(): Boolean {
            // The three intro screens all share this single Remote Config key.
            return FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_intro")
        }
    }

    /**
     * It is set by showNativeAd before the per-screen flag is checked, so it changes even when
     * that flag then stops the ad.
     */
    @JvmField
    var screenName: String = ""
    /**
     * INSTANCE is created the first time the holder object is accessed, and every caller using it
     * shares screenName and adLoader.
     */
    object SingletonHolder {
        @JvmField
        val INSTANCE = NativeAdHelper()
    }

    /**
     * Only onLoading is invoked in this class. It has an empty default body, so implementers need
     * to supply only onNoAd and onSuccess.
     */
    interface NativeAdCallback {
        fun onNoAd()
        fun onSuccess()
        fun onLoading() {}
    }

    /**
     * It holds the loader from the most recent call that got past every check; each such call
     * replaces it.
     */
    @JvmField
    var adLoader: AdLoader? = null
    /**
     * Every early return below leaves callback untouched, so a caller gets no signal when the ad
     * is skipped; callback is only reached through onLoading at the end and through
     * NativeAdFallbackListener.
     */
    fun showNativeAd(activity: Activity, group: ViewGroup?, screenName: String, callback: NativeAdCallback?) {

        // is_enable_ads is read with a default of true, so ads stay on unless false has been
        // stored under that key.
        val admobPref = PremiumPrefs.shared

        // ── Ads disabled: skip everything ────────────────────────────────────────
        if (!admobPref.getBoolean("is_enable_ads", true)) return

        // This global switch is checked before any per-screen flag, so both must be true for an ad
        // to load.
        if (!FirebaseRemoteConfig.getInstance().getBoolean("is_show_native")) return

        // ── Guard: don't start if activity is gone ────────────────────────────
        if (activity.isDestroyed || activity.isFinishing) return

        this.screenName = screenName
        // Each branch returns a different binding type (NativeAdBinding, IntroAdBinding,
        // LanguageAdBinding or ExitDialogAdBinding), and only its root is used below. Several
        // screens share one flag: screen_install_sms_success, screen_guides and
        // screen_install_notification_success all read is_show_native_guides. Any screen name not
        // listed returns before any view is touched.
        val binding = when (screenName) {
            "screen_custom_light" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_custom_light")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_turn_on_for_notification" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_turn_on_for_notification")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_install_sms_success" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_guides")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_text_flashlight" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_text_flashlight")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_flash" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_flash")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_intro" -> {
                if (isIntroAdEnabled()) {
                    IntroAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_glitter_light" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_glitter_light")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "dialog_exit_app" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_exit_dialog")) {
                    // The exit dialog layout is inflated without a parent and bound by hand, and
                    // its root must be a CardView for the cast below.
                    val view = activity.layoutInflater
                        .inflate(R.layout.ad_native_exit_dialog_admob, null, false)
                    // Every view the exit dialog ad layout needs must be present
                    val missingId: Int? = when {
                        ViewBindings.findChildViewById<ImageView>(view, R.id.imgIcon) == null -> R.id.imgIcon
                        ViewBindings.findChildViewById<MediaView>(view, R.id.mediaView) == null -> R.id.mediaView
                        ViewBindings.findChildViewById<TextView>(view, R.id.tvAds) == null -> R.id.tvAds
                        ViewBindings.findChildViewById<TextView>(view, R.id.tvMessageAds) == null -> R.id.tvMessageAds
                        ViewBindings.findChildViewById<TextView>(view, R.id.tvOpenAds) == null -> R.id.tvOpenAds
                        ViewBindings.findChildViewById<TextView>(view, R.id.tvTitleAds) == null -> R.id.tvTitleAds
                        ViewBindings.findChildViewById<NativeAdView>(view, R.id.unifiedAdView) == null -> R.id.unifiedAdView
                        else -> null
                    }
                    if (missingId != null) {
                        // getResourceName gives the full package:type/name form of the id for the
                        // message.
                        val resourceName = view.resources.getResourceName(missingId)
                        // Throwing here aborts showNativeAd before the container is cleared or the
                        // shimmer started.
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    ExitDialogAdBinding(view as CardView)
                } else return
            }

            "screen_turn_on_for_call" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_turn_on_for_call")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_intro_tab_1" -> {
                if (isIntroAdEnabled()) {
                    IntroAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_intro_tab_3" -> {
                if (isIntroAdEnabled()) {
                    IntroAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_home" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_home")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_flashlight_light" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_flashlight_light")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_install_call_success" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_install_call_success")) {
                    // The case value is read as a Long, and 1, 2 and every other value all inflate
                    // NativeAdBinding.
                    val nativeCaseId = FirebaseRemoteConfig.getInstance().getLong("screen_install_call_success_case")
                    when (nativeCaseId) {
                        1L ->
                            NativeAdBinding.inflate(activity.layoutInflater)

                        2L ->
                            NativeAdBinding.inflate(activity.layoutInflater)

                        else -> NativeAdBinding.inflate(activity.layoutInflater)
                    }
                } else return
            }

            "screen_permission" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_permission")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_flash_alert" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_splash_alert")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }
            "screen_flash_light" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_splash_light")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }
            "screen_turn_on_for_sms" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_turn_on_for_sms")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }
            "screen_guides" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_guides")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }
            "screen_language" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_language")) {
                    LanguageAdBinding.inflate(activity.layoutInflater)
                } else return
            }
            "screen_light_bulbs" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_light_bulbs")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }
            "screen_install_notification_success" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_guides")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            "screen_sos_flash" -> {
                if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_sos_flash")) {
                    NativeAdBinding.inflate(activity.layoutInflater)
                } else return
            }

            else -> return
        }

        // Every binding's root must contain unifiedAdView, since the loaded ad is bound into it;
        // only the exit dialog layout is checked for this above.
        val content = binding.root
        val adView = content.findViewById<NativeAdView>(R.id.unifiedAdView)

        // The container is looked up the same way as the shimmer: the whole activity for a null
        // group, otherwise only inside the group.
        val containerAds: FrameLayout = if (group == null) {
            activity.findViewById(R.id.native_ad_container)
        } else {
            group.findViewById(R.id.native_ad_container)
        }
        val shimmerLayout = findShimmerView(activity, group)

        // Clearing the container before loading removes any earlier ad, so only the shimmer shows
        // while the request runs.
        containerAds.removeAllViews()

        // Five screens get a stroked border. It is set on both the ad's clRootAd and the shimmer's
        // clRootAd so the placeholder matches the ad. The safe calls skip layouts without
        // clRootAd, and a missing drawable leaves both unchanged.
        when (screenName) {
            "screen_custom_light",
            "screen_text_flashlight",
            "screen_glitter_light",
            "screen_light_bulbs",
            "screen_sos_flash" -> {
                val stroke = ResourcesCompat.getDrawable(
                    activity.resources, R.drawable.bg_border_native_ad_242427_stroke_b2b2b2, null
                )

                if (stroke != null) {
                    content.findViewById<ConstraintLayout>(R.id.clRootAd)?.background = stroke
                    shimmerLayout.findViewById<ConstraintLayout>(R.id.clRootAd)?.background = stroke
                }
            }
        }

        // The shimmer is shown and started before the request; nothing in this method stops it.
        shimmerLayout.visibility = View.VISIBLE
        shimmerLayout.startShimmer()

        // Each screen maps to its own ad-unit string resource. This when lists the same 23 screen
        // names as the binding when above. A screen added only there would reach this else,
        // returning after the container was cleared and the shimmer started.
        val adUnitId = when (screenName) {
            "screen_custom_light" -> activity.getString(R.string.id_admob_native_custom_light)
            "screen_turn_on_for_notification" -> activity.getString(R.string.id_admob_native_setting_notification_detail)
            "screen_install_sms_success" -> activity.getString(R.string.id_admob_native_install_sms_success)
            "screen_text_flashlight" -> activity.getString(R.string.id_admob_native_led_scroller)
            "screen_flash" -> activity.getString(R.string.id_admob_native_screen_flash)
            "screen_intro" -> activity.getString(R.string.id_admob_native_intro)
            "screen_glitter_light" -> activity.getString(R.string.id_admob_native_glitter_light)
            "dialog_exit_app" -> activity.getString(R.string.id_admob_native_exit_dialog)
            "screen_turn_on_for_call" -> activity.getString(R.string.id_admob_native_setting_call_detail)
            "screen_intro_tab_1" -> activity.getString(R.string.id_admob_native_intro_tab_1_2)
            "screen_intro_tab_3" -> activity.getString(R.string.id_admob_native_intro_tab_3_2)
            "screen_home" -> activity.getString(R.string.id_admob_native_home)
            "screen_flashlight_light" -> activity.getString(R.string.id_admob_native_flashlight_light)
            "screen_install_call_success" -> activity.getString(R.string.id_admob_native_install_call_success)
            "screen_permission" -> activity.getString(R.string.id_admob_native_permission)
            "screen_flash_alert" -> activity.getString(R.string.id_admob_native_flash_alert)
            "screen_flash_light" -> activity.getString(R.string.id_admob_native_flash_light)
            "screen_turn_on_for_sms" -> activity.getString(R.string.id_admob_native_setting_sms_detail)
            "screen_guides" -> activity.getString(R.string.id_admob_native_guides)
            "screen_language" -> activity.getString(R.string.id_admob_native_language)
            "screen_light_bulbs" -> activity.getString(R.string.id_admob_native_light_bulbs)
            "screen_install_notification_success" -> activity.getString(R.string.id_admob_native_install_notification_success)
            "screen_sos_flash" -> activity.getString(R.string.id_admob_native_sos_flash)
            else -> return
        }

        // The ad unit id is logged at error level on every load.
        Log.e(TAG, "showNativeAd: load id = $adUnitId")

        // The native-ad listener gets the views and activity it needs to place the ad. The ad
        // listener gets the group and callback, and it is the only place the callback is passed.
        adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd(
                ScreenNativeAdLoadListener(
                    this, screenName, adView,
                    containerAds, content, activity, shimmerLayout
                )
            )
            .withAdListener(
                NativeAdFallbackListener(
                    this,
                    activity, group, screenName, shimmerLayout, callback
                )
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().build()).build()
            )
            .build()


        (adLoader as AdLoader).loadAd(
            AdRequest.Builder()
                .build()
        )

        // onLoading fires once the request has been issued; it is the only callback invoked
        // directly by this method.
        callback?.onLoading()
    }
}
