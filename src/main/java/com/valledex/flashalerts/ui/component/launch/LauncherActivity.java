/*
 * Runs the launch sequence. initViews puts the lazily inflated launcher layout on screen.
 * initListeners then starts three logo animations, opens a Play Billing connection handed to
 * BillingSetupListener, and requests a consent update. That update reaches ConsentLoaded through
 * ConsentDismissListener, or directly with ads refused on a consent error. ConsentLoaded either
 * navigates at once or sets up ads and requests the splash interstitial. Leaving goes through
 * initAdsAndNavigate, which posts InitAdsRunnable on the main thread.
 */
package com.valledex.flashalerts.ui.component.launch;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.android.billingclient.api.BillingClient;
import com.bgstudio.ads.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.valledex.flashalerts.R;

import app.ads.InterstitialManager;
import app.ads.PremiumPrefs;
import app.ads.SplashAdLoadCallbackSecond;
import app.ads.SplashInterstitialManager;
import app.base.LocaleActivity;
import app.databinding.LauncherBinding;
import config.RemoteConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ui.launch.BillingSetupListener;
import ui.launch.ConsentDismissListener;
import ui.launch.InitAdsRunnable;
import ui.launch.LeftLogoAnimationListener;
import ui.launch.LogoAnimationListener;
import ui.launch.RightLogoAnimationListener;
import ui.launch.SplashSecondAdCallback;

/**
 * The splash: runs the logo animation, checks the subscription, asks for consent, loads the splash
 * interstitial and then leaves for the screen InitAdsRunnable picks.
 */
public final class LauncherActivity extends LocaleActivity {
    public static final String TAG = "LauncherActivity";

    /** The launcher's views; a Lazy of LauncherBinding, built on first use. */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());

    /**
     * Tied to the main looper, so InitAdsRunnable runs on the UI thread even when
     * initAdsAndNavigate is called from a background callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void initViews() {
        setContentView(((LauncherBinding) binding.getValue()).root);
    }

    @Override
    public final void initListeners() {
        // Started before billing and consent, so the logo animates while those requests are still
        // pending.
        startLogoAnimation();

        // The purchase-update callback is empty; the client's setup result goes to
        // BillingSetupListener, which receives the client and this activity.
        BillingClient billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, purchases) -> { })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingSetupListener(billingClient, this, this));

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // One instance serves both the success path and the error path, so either way the splash
        // continues through the same code.
        ConsentLoaded onConsentLoaded = new ConsentLoaded();
        // Default parameters. On success, the form is shown only if the consent SDK reports one is
        // required. On a request error, ConsentLoaded runs at once with a wait of 0 and ads
        // refused, so the splash still moves on.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this,
                        new ConsentDismissListener(consentInformation, this, onConsentLoaded)),
                formError -> onConsentLoaded.invoke(0L, Boolean.FALSE));
    }

    /** Picks the next screen (and shows the splash ad if one is loaded) after the given delay. */
    public final void initAdsAndNavigate(long delayMillis) {
        // The same delay is both the post delay and an argument to the runnable. With 0 the
        // runnable still waits until the current main-thread message finishes.
        handler.postDelayed(new InitAdsRunnable(this, delayMillis), delayMillis);
    }

    private void startLogoAnimation() {
        LauncherBinding logoViews = (LauncherBinding) binding.getValue();
        // TranslateAnimation takes pixel deltas. The left text starts 120 px left of its place and
        // slides to 0 in 500 ms; the right text mirrors this from +120 px.
        Animation left = new TranslateAnimation(-120f, 0f, 0f, 0f);
        left.setDuration(500L);
        left.setAnimationListener(new LeftLogoAnimationListener(logoViews));
        Animation right = new TranslateAnimation(120f, 0f, 0f, 0f);
        right.setDuration(500L);
        right.setAnimationListener(new RightLogoAnimationListener(logoViews));
        // The listener receives the ObjectRef box, not just the animation, so it reads whatever
        // element the box holds when it looks.
        Ref.ObjectRef<Animation> animationRef = new Ref.ObjectRef<>();
        animationRef.element = new AlphaAnimation(0f, 1f);
        animationRef.element.setDuration(500L);
        animationRef.element.setAnimationListener(new LogoAnimationListener(logoViews, animationRef, this));
        // All three start together with equal 500 ms durations, so they finish at about the same
        // moment.
        logoViews.leftText.startAnimation(left);
        logoViews.rightText.startAnimation(right);
        logoViews.splashText.startAnimation(animationRef.element);
    }

    /**
     * Consent is settled: with ads allowed, the app-open manager is set up, the in-app interstitial
     * is preloaded and the first splash interstitial is requested (its result goes to SplashSecondAdCallback); otherwise the splash
     * moves on with no ad. The first argument (the wait the caller allows) is not needed here.
     */
    final class ConsentLoaded extends Lambda implements Function2 {
        ConsentLoaded() {
            super(2);
        }

        @Override
        public final Object invoke(Object waitMillis, Object canRequestAds) {
            LauncherActivity activity = LauncherActivity.this;
            if (!((Boolean) canRequestAds).booleanValue()) {
                activity.initAdsAndNavigate(0L);
                return Unit.INSTANCE;
            }
            // These three steps run whenever consent allows ads, before the premium and
            // remote-switch check, so they run for premium users as well.
            InterstitialManager.InstanceHolder.INSTANCE.appOpenManager = new AppOpenManager(activity.getApplication());
            InterstitialManager.InstanceHolder.INSTANCE.appOpenManager.fetchAd();
            InterstitialManager.InstanceHolder.INSTANCE.loadAd(activity);
            SplashInterstitialManager manager = SplashInterstitialManager.Holder.INSTANCE;
            SplashSecondAdCallback onFirstResult = new SplashSecondAdCallback(activity);
            // Premium or the remote switch skips the first try too: the second try's checks then
            // skip its load and move on.
            if (PremiumPrefs.shared.getBoolean("prefs_premium_key", false)
                    || !RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
                // FALSE goes straight to the same callback a load result would reach, so both
                // paths continue alike.
                onFirstResult.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Stamped immediately before the request, so the manager's timing starts at the load
            // call itself.
            manager.loadStartTime = System.currentTimeMillis();
            // The ad unit id comes from string resources. The result arrives asynchronously in
            // SplashAdLoadCallbackSecond, which holds the manager, onFirstResult and the activity.
            InterstitialAd.load(activity, activity.getString(R.string.id_admob_full_splash),
                    new AdRequest.Builder().build(),
                    new SplashAdLoadCallbackSecond(manager, onFirstResult, activity));
            return Unit.INSTANCE;
        }
    }

    final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs once, on the Lazy's first getValue, using this activity's inflater.
            return LauncherBinding.inflate(getLayoutInflater());
        }
    }
}
