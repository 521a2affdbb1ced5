/*
 * Loads native ads and shows them in an activity's native_ad_container slot, behind a saved ads
 * switch, remote config flags and a check on the activity's state. One shared manager holds the
 * last cached ad, the latest AdLoader, a completion callback and outcomeCount.
 * loadNativeAdLanguageSelected requests an ad for the cache, showNativeAd inflates a layout and
 * shows only an ad already cached, and showNativeAdLanguage loads and shows in one pass through
 * its own listeners. Every gate that stops one of these methods calls onFinished and resets
 * outcomeCount, and the nested listener counts load outcomes so that onFinished fires after two of
 * them.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.applovin.impl.NativeAdAndPurchasesCallback
import com.valledex.flashalerts.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.IntroAdBinding
import databinding.LanguageAdBinding
import databinding.MediumBotWithoutIconAdBinding
import config.RemoteConfig
import androidx.viewbinding.ViewBindings

class NativeAdManager {

    companion object {
        /**
         * Log tag for the two load methods. simpleName is nullable in Kotlin, so TAG is typed
         * String?.
         */
        val TAG = NativeAdManager::class.simpleName

        /**
         * Registers each asset view by id on the NativeAdView, then fills or hides it. A null
         * asset makes its view INVISIBLE, which keeps its space in the layout, unlike GONE.
         * adView.nativeAd is assigned last, after every asset view is registered and filled.
         */
        @JvmStatic
        fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {

            // findViewById returns null when the layout lacks an id, and the safe calls below then
            // skip that asset.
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
                // This non-null cast throws if the layout has no imgIcon, so every layout passed
                // in with a null-icon ad needs that view.
                val iconView = adView.iconView as ImageView
                val layoutParams = iconView.layoutParams
                // The width is in pixels, so the hidden icon still takes 1 pixel of width instead
                // of its full size.
                layoutParams.width = 1
                iconView.layoutParams = layoutParams
            } else {
                (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            // priceView and storeView are not assigned in this method, so these two branches act
            // only on views already registered on the NativeAdView.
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
                // starRating is a Double and RatingBar.rating takes a Float.
                nativeAd.starRating?.let { (adView.starRatingView as RatingBar?)?.rating = it.toFloat() }
                adView.starRatingView?.visibility = View.VISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            adView.nativeAd = nativeAd
        }

    }

    /**
     * One shared instance, so the cached ad, outcomeCount and callback are shared by every caller.
     */
    object Holder {
        @JvmField
        val instance = NativeAdManager()
    }

    /**
     * The shown code only ever sets this to null. showNativeAd and loadNativeAdLanguageSelected
     * read it to decide whether to show or skip a request.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Each load method replaces this with its newest loader, so only the latest request is
     * referenced.
     */
    @JvmField
    var adLoader: AdLoader? = null
    /**
     * When null, outcomes are still counted and gates still reset the count, but nothing is
     * notified.
     */
    @JvmField
    var callback: Callback? = null
    /**
     * Counts load outcomes from NativeAdListener. It returns to 0 when it reaches 2 and whenever a
     * gate stops a method.
     */
    @JvmField
    var outcomeCount = 0

    /**
     * Any disabled flag or a dying activity ends the flow through onFinished and clears
     * outcomeCount. Nothing is shown in that case.
     */
    fun showNativeAd(activity: Activity, isMediumAd: Boolean, onAdLoaded: () -> Unit) {

        // The saved switch defaults to true, so a missing key leaves ads enabled.
        val isAdsEnable = PremiumPrefs.shared.getBoolean("is_enable_ads", true)
        if (!isAdsEnable) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        if (!RemoteConfig.getInstance().getBoolean("is_show_native_language")) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        val isEnableAdmob = RemoteConfig.getInstance().getBoolean("is_show_native")
        if (!isEnableAdmob) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        // The destroyed or finishing check runs before any view is inflated or looked up in the
        // activity.
        if (activity.isDestroyed || activity.isFinishing) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        val isEnableNativeLanguageSelected = RemoteConfig.getInstance().getBoolean("is_show_native_language")
        if (isEnableNativeLanguageSelected) {

            // The medium layout is inflated with no parent and checked by hand before being
            // wrapped. Its root is cast to NativeAdView, so a different root type throws
            // ClassCastException. The intro layout uses its generated inflate.
            val viewBinding = if (isMediumAd) {
                val view = activity.layoutInflater
                    .inflate(R.layout.ad_native_admob_medium_bot_without_icon, null, false)
                // the layout must contain every view the ad is bound to; report the first one missing
                val missingId = when {
                    ViewBindings.findChildViewById<ImageView>(view, R.id.imgIcon) == null -> R.id.imgIcon
                    ViewBindings.findChildViewById<MediaView>(view, R.id.mediaView) == null -> R.id.mediaView
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvAds) == null -> R.id.tvAds
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvMessageAds) == null -> R.id.tvMessageAds
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvOpenAds) == null -> R.id.tvOpenAds
                    ViewBindings.findChildViewById<TextView>(view, R.id.tvTitleAds) == null -> R.id.tvTitleAds
                    else -> null
                }
                if (missingId != null) {
                    val resourceName = view.resources.getResourceName(missingId)
                    // The message carries the full resource name of the first missing id in the
                    // order checked above.
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                MediumBotWithoutIconAdBinding(view as NativeAdView)
            } else {
                IntroAdBinding.inflate(activity.layoutInflater)
            }

            // findViewById also matches the view it is called on, so a root that carries
            // unifiedAdView is returned itself.
            val adView = viewBinding.root.findViewById<NativeAdView>(R.id.unifiedAdView)
            // Neither view is null-checked, so the activity's layout must contain
            // native_ad_container and shimmer_container.
            val containerAds = activity.findViewById<FrameLayout>(R.id.native_ad_container)
            val loadingContainer = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)

            // Clearing the old ad before showing the placeholder leaves only the shimmer visible
            // while this call runs.
            containerAds.removeAllViews()
            loadingContainer.visibility = View.VISIBLE
            loadingContainer.startShimmer()

            // Only an ad that is already cached is shown here. With none cached, the placeholder
            // stays visible until the caller's load ends.
            if (nativeAd != null) {
                loadingContainer.visibility = View.GONE
                loadingContainer.stopShimmer()
                populateAdView(nativeAd!!, adView)
                containerAds.removeAllViews()
                containerAds.addView(viewBinding.root)
            }
            // Either way the caller's follow-up runs: it loads the next ad (and shows it once it comes).
            onAdLoaded.invoke()
        }

    }

    /**
     * Fills the cache that showNativeAd reads. With isReload false and an ad already cached, no
     * request is made and onLoaded runs at once. With isReload true the cached ad is dropped
     * first, so a request always goes out once the gates pass. The ad is handed to
     * NativeAdAndPurchasesCallback along with this manager and onLoaded. Failures go to the nested
     * NativeAdListener, which can retry on another id.
     */
    fun loadNativeAdLanguageSelected(
        adUnitId: String,
        activity: Activity,
        isReload: Boolean,
        onLoaded: () -> Unit
    ) {

        val isAdsEnable = PremiumPrefs.shared.getBoolean("is_enable_ads", true)
        if (!isAdsEnable) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        val isEnable = RemoteConfig.getInstance().getBoolean("is_show_native_language")
        if (!isEnable) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        val isEnableAdmob = RemoteConfig.getInstance().getBoolean("is_show_native")
        if (!isEnableAdmob) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        if (activity.isDestroyed || activity.isFinishing) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        if (isReload) {
            // Until the new ad arrives, showNativeAd finds nothing cached and leaves the
            // placeholder running.
            nativeAd = null
        } else if (nativeAd != null) {
            onLoaded.invoke()
            return
        }

        Log.e(TAG, "loadNativeAdLanguageSelected: id = $adUnitId")
        val loader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdAndPurchasesCallback(this, onLoaded,activity,
                5
            ))
            .withAdListener(NativeAdListener(adUnitId, activity, this, isReload, onLoaded))
            .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().build()).build())
            .build()

        // Keeps the in-flight loader on the shared instance, replacing any earlier one.
        adLoader = loader

        loader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Requests a fresh ad for the language layout. The shown code neither reads nor writes the
     * cached nativeAd here. The placeholder starts here, and NativeAdLoadListener receives the ad
     * together with the views it needs to place it.
     */
    fun showNativeAdLanguage(activity: Activity, adUnitId: String) {

        val isAdsEnable = PremiumPrefs.shared.getBoolean("is_enable_ads", true)
        if (!isAdsEnable) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        val isEnableAdmob = RemoteConfig.getInstance().getBoolean("is_show_native")
        if (!isEnableAdmob) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        if (activity.isDestroyed || activity.isFinishing) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        val isEnable = RemoteConfig.getInstance().getBoolean("is_show_native_language")
        if (!isEnable) {
            callback?.onFinished()
            outcomeCount = 0
            return
        }

        // The card is inflated without a parent and is not attached here. It goes to
        // NativeAdLoadListener together with containerAds.
        val cardView = LanguageAdBinding.inflate(activity.layoutInflater).root
        val adView = cardView.findViewById<NativeAdView>(R.id.unifiedAdView)
        val containerAds = activity.findViewById<FrameLayout>(R.id.native_ad_container)
        val loadingContainer = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)

        containerAds.removeAllViews()
        loadingContainer.visibility = View.VISIBLE
        loadingContainer.startShimmer()

        Log.e(TAG, "showNativeAdLanguage: id = $adUnitId")
        val loader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdLoadListener(this, adView, containerAds, cardView, activity, loadingContainer))
            .withAdListener(app.ads.NativeAdListener(adUnitId, activity, this, loadingContainer))
            .withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(VideoOptions.Builder().build()).build())
            .build()

        adLoader = loader

        loader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Holds the arguments of the load that created it, so that a failure can rerun the same load
     * on another id with the same isReload and onLoaded.
     */
    class NativeAdListener(
        private val adUnitId: String,
        private val activity: Activity,
        private val nativeAdManager: NativeAdManager,
        private val isReload: Boolean,
        private val onLoaded: () -> Unit
    ) : AdListener() {

        /**
         * A failure on the primary id counts toward outcomeCount. The hand-off from the second id to
         * the primary id does not.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // a failure on the second id falls back to loading the primary id
            if (adUnitId == activity.getString(R.string.id_admob_native_language_selected_2)) {
                // The retry passes through every gate again. With isReload false and an ad cached
                // by then, it runs onLoaded and sends no request. The new listener is bound to the
                // primary id, so a second failure is counted.
                nativeAdManager.loadNativeAdLanguageSelected(
                    activity.getString(R.string.id_admob_native_language_selected),
                    activity,
                    isReload,
                    onLoaded
                )
            } else {
                // Success and failure both count here. The callback fires only when the count
                // reaches 2, and the count then resets to 0. For example, a failure (1) followed
                // by a success (2) fires onFinished once.
                // No ad came, so the loading placeholder is hidden and the slot stays empty.
                activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)?.let {
                    it.visibility = View.GONE
                    it.stopShimmer()
                }
                // If a gate reset the count to 0 after an earlier outcome brought it to 1, this
                // failure only brings it back to 1 and onFinished does not fire yet.
                nativeAdManager.outcomeCount++
                if (nativeAdManager.outcomeCount >= 2) {
                    nativeAdManager.callback?.onFinished()
                    nativeAdManager.outcomeCount = 0
                }
            }
        }

        /**
         * A success counts the same as a failure here. The ad itself goes to the forNativeAd
         * handler, not to this listener. Starting from 0, one successful load leaves the count at
         * 1 without calling onFinished.
         */
        override fun onAdLoaded() {
            nativeAdManager.outcomeCount++
            if (nativeAdManager.outcomeCount >= 2) {
                nativeAdManager.callback?.onFinished()
                nativeAdManager.outcomeCount = 0
            }
        }
    }

    /**
     * The single hook told when the flow ends, either because a gate stopped a method or because
     * outcomeCount reached 2.
     */
    interface Callback {
        fun onFinished()
    }

}
