/*
 * Runs the language picker: the binding and LanguageViewModel are built lazily, a RecyclerView is
 * filled from the view model's language LiveData, and native ads go through the shared
 * NativeAdManager instance. onCreate reads both ad unit IDs, registers this screen's ad callback,
 * shows the loading overlay and starts a preload of the selected-language unit. onItemSelected
 * hands the list, the pick and two ad-showing actions to a coroutine in the view model's scope and
 * reveals ivSelected. onResume shows one of two units depending on ivSelected's visibility, and
 * onDestroy releases the manager's ad and callback.
 */
package com.valledex.flashalerts.ui.component.language;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.LanguageAdapter;
import app.adbinding.NativeAdsLanguageBinding;
import nativead.NativeAdBinding2;
import app.ads.EmptyUnitSupplier;
import app.ads.NativeAdManager;
import app.base.LocaleActivity;
import handlers.ClickHandler;
import app.databinding.ActivityLanguageBinding;
import app.language.LanguageReloadAction;
import app.language.LanguageViewModel;
import app.language.LoadLanguagesContinuation;
import app.language.LoadingCallback;
import app.language.LoadingStateContinuation;
import app.language.LanguageSelectContinuation;
import app.language.NativeAdCallback;
import app.listener.OnLanguageSelectedListener;

import com.valledex.flashalerts.R;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import model.Language;

import java.util.ArrayList;
import java.util.List;

public final class LanguageActivity extends LocaleActivity implements OnLanguageSelectedListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created on the first getValue() from the activity's ViewModelStore, default factory and
     * default creation extras, so the same LanguageViewModel is returned across configuration
     * changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            /* viewModelClass= */ Reflection.getOrCreateKotlinClass(LanguageViewModel.class),
            /* storeProducer= */ new ViewModelStoreProvider(this),
            /* factoryProducer= */ new DefaultFactoryProvider(this),
            /* extrasProducer= */ new CreationExtrasProvider(this)
    );

    /**
     * Inflated by BindingFactory on the first getBinding() call; every later call returns that
     * same binding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory());
    /**
     * Null until onCreate creates it; LanguageListCallback skips updates while it is null.
     */
    public LanguageAdapter languageAdapter;
    public Language selectedLanguage;
    /**
     * Both IDs stay empty until onCreate reads them from string resources; NativeAdLoadAction and
     * NativeAdRefreshAction read selectedNativeAdId when they run, not when they are created.
     */
    public String selectedNativeAdId = "";
    public String nativeAdId = "";

    @Override
    public final void initViews() {
        // getBinding() inflates the layout here if onCreate has not already done so; both use the
        // one lazy binding.
        setContentView(getBinding().getRoot());
    }

    @Override
    public final void initListeners() {
        LanguageViewModel vm = (LanguageViewModel) viewModel.getValue();
        // Starts the language load in the view model's scope; the observer below receives the list
        // once the LiveData holds a value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLanguagesContinuation(vm, null));
        final LiveData livedata = vm.getLanguages();
        // Registered with this activity as lifecycle owner, so updates arrive only while it is
        // started and the observer is removed when it is destroyed.
        livedata.observe(this, new FunctionObserver(new LanguageListCallback(this)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both unit IDs are read before any ad call below uses them; checkNotNullExpressionValue
        // throws if a lookup yields null.
        String selectNative2 = getString(R.string.id_admob_native_language_selected_2);
        Intrinsics.checkNotNullExpressionValue(selectNative2, "getString(com.sampledev.a\u2026tive_language_selected_2)");
        selectedNativeAdId = selectNative2;

        String langNative2 = getString(R.string.id_admob_native_language_2);
        Intrinsics.checkNotNullExpressionValue(langNative2, "getString(com.sampledev.a\u2026_admob_native_language_2)");
        nativeAdId = langNative2;

        final ActivityLanguageBinding languageBinding = getBinding();
        NativeAdManager manager = NativeAdManager.Holder.instance;
        NativeAdCallback callback = new NativeAdCallback(languageBinding);
        // Stored on the shared manager, which outlives this activity; onDestroy sets it back to
        // null.
        manager.callback = callback;

        FrameLayout loadingOverlay = languageBinding.flLoadingLanguage;
        Intrinsics.checkNotNullExpressionValue(loadingOverlay, "flLoadingLanguage");
        // The fade-in only runs when the overlay is not already visible, so a visible overlay is
        // not restarted; fillAfter keeps it at full opacity after the 250 ms.
        if (loadingOverlay.getVisibility() != View.VISIBLE) {
            loadingOverlay.setVisibility(View.VISIBLE);
            AlphaAnimation anim = new AlphaAnimation(0f, 1f);
            anim.setDuration(250L);
            anim.setFillAfter(true);
            loadingOverlay.startAnimation(anim);
        }
        LanguageViewModel vm = (LanguageViewModel) viewModel.getValue();
        LoadingCallback langCallback = new LoadingCallback(languageBinding);
        // Runs on the IO dispatcher within the view model's scope, so it is cancelled when the
        // view model is cleared rather than when this activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadingStateContinuation(langCallback, null));

        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared, hence the two flag calls first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.charcoal));

        Glide.with(this)
                .load(R.drawable.bg_app).centerCrop().into(getBinding().ivBgLanguage);

        // The adapter starts with an empty list; LanguageListCallback later replaces its items in
        // place through a diff.
        ArrayList list = new ArrayList();
        languageAdapter = new LanguageAdapter(list, this);
        SharedPreferences prefs = this.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        // Stored first-run value, -1 when absent; the back button is hidden until it is set.
        Integer defaultValue = -1;
        Object firstRun = defaultValue;
        if (firstRun instanceof String) {
            String stored = prefs.getString("is_first_run", (String) firstRun);
            if (stored != null) {
                firstRun = stored;
            }
        } else if (firstRun instanceof Integer) {
            firstRun = androidx.fragment.app.FragmentPrefs.getInt(defaultValue, prefs, "is_first_run");
        } else if (firstRun instanceof Boolean) {
            firstRun = androidx.activity.BooleanPrefs.getBoolean((Boolean) firstRun, prefs, "is_first_run");
        }
        // A stored value of 0 or more shows the back button, e.g. 0 gives VISIBLE while -1 gives
        // GONE.
        if (((Number) firstRun).intValue() < 0) {
            getBinding().ivBack.setVisibility(View.GONE);
        } else {
            getBinding().ivBack.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = getBinding().rcvLanguage;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rcvLanguage");
        // A vertical, non-reversed LinearLayoutManager; the item animator is removed below so diff
        // updates apply without change animations.
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        LanguageAdapter adapter = languageAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(null);
        }
        getBinding().ivBack.setOnClickListener(new ClickHandler(this, 7));
        com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener click =
                new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListener(this, 7);
        getBinding().ivSelected.setOnClickListener(click);
        NativeAdManager adManager = NativeAdManager.Holder.instance;
        // Starts loading the selected-language unit during creation with false and
        // NoOpPreloadAction; onResume and NativeAdLoadAction load the same unit ID again later.
        adManager.loadNativeAdLanguageSelected(selectedNativeAdId, this, false, NoOpPreloadAction.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        // The manager is a single shared instance. Its ad is destroyed, and the references to it
        // and to this screen's callback dropped, here so neither outlives this screen.
        super.onDestroy();
        NativeAdManager manager = NativeAdManager.Holder.instance;
        NativeAd nativeAd = manager.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        manager.nativeAd = null;
        manager.callback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // ivSelected is only made VISIBLE by onItemSelected; while it is GONE, the language unit
        // nativeAdId is shown and the rest of this method is skipped.
        boolean isDoneSelect = getBinding().ivSelected.getVisibility() == View.GONE;
        if (isDoneSelect) {
            NativeAdManager adManager = NativeAdManager.Holder.instance;
            adManager.showNativeAdLanguage(this, nativeAdId);
            return;
        }
        // After a selection, the ad view is detached, the manager's ad is destroyed and its
        // reference cleared, and the selected-language unit is shown and reloaded.
        View nativeContainer = getBinding().nativeAdsLanguage.getRoot();
        ViewParent parent = nativeContainer.getParent();
        // Only detached when the parent is a ViewGroup; a view with no parent is left as is.
        ViewGroup vg = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (vg != null) {
            vg.removeView(nativeContainer);
        }
        
        NativeAdManager manager = NativeAdManager.Holder.instance;
        if (manager.nativeAd != null) {
            manager.nativeAd.destroy();
        }
        manager.nativeAd = null;
        
        // Shows through the manager with false and EmptyUnitSupplier, then reloads the
        // selected-language unit with true, handing LanguageReloadAction this activity for the
        // follow-up.
        manager.showNativeAd(this, false, EmptyUnitSupplier.INSTANCE);
        manager.loadNativeAdLanguageSelected(selectedNativeAdId, this, true, new LanguageReloadAction(this));
    }

    public final ActivityLanguageBinding getBinding() {
        return (ActivityLanguageBinding) binding.getValue();
    }

    @Override
    public final void onItemSelected(Language language) {
        // Picks are ignored while the loading overlay is visible; nothing is detached or stored in
        // that case.
        if (getBinding().flLoadingLanguage.getVisibility() == View.VISIBLE) {
            return;
        }
        
        // Detach the language native ad view from its current parent.
        View nativeContainer = getBinding().nativeAdsLanguage.getRoot();
        ViewParent parent = nativeContainer.getParent();
        ViewGroup vg = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
        if (vg != null) {
            vg.removeView(nativeContainer);
        }

        // Overwritten by each accepted pick, including a repeated pick of the same language.
        selectedLanguage = language;
        LanguageViewModel vm = (LanguageViewModel) viewModel.getValue();
        // Shows through the manager with true, passing NativeAdLoadAction as the follow-up, which
        // loads the selected-language unit with NativeAdShowAfterLoadAction as its own follow-up.
        final class ShowAdWithLoad extends Lambda implements Function0 {
            ShowAdWithLoad() {
                super(0);
            }

            @Override
            public final Object invoke() {
                NativeAdManager mgr = NativeAdManager.Holder.instance;
                LanguageActivity self = LanguageActivity.this;
                Function0 callback = new NativeAdLoadAction(self);
                mgr.showNativeAd(self, true, callback);
                return Unit.INSTANCE;
            }
        }
        Function0 showAd = new ShowAdWithLoad();
        // Same as ShowAdWithLoad but passes false and NativeAdRefreshAction, whose own follow-up
        // is NativeAdShowAfterRefreshAction.
        final class ShowAdWithRefresh extends Lambda implements Function0 {
            ShowAdWithRefresh() {
                super(0);
            }

            @Override
            public final Object invoke() {
                NativeAdManager mgr = NativeAdManager.Holder.instance;
                LanguageActivity self = LanguageActivity.this;
                Function0 callback = new NativeAdRefreshAction(self);
                mgr.showNativeAd(self, false, callback);
                return Unit.INSTANCE;
            }
        }
        Function0 showAdAgain = new ShowAdWithRefresh();
        // If languages has no value yet, the selection is not processed. The check button still
        // becomes visible below.
        List<Language> languages = vm.getLanguages().getValue();
        if (languages != null) {
            // The current list, the view model, the language and both show actions go to the
            // coroutine, and which action runs is decided there; the empty context keeps the view
            // model scope's main dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LanguageSelectContinuation(languages, vm, language, showAd, showAdAgain, null));
        }
        View iv = getBinding().ivSelected;
        Intrinsics.checkNotNullExpressionValue(iv, "binding.ivSelected");
        // Made visible after every accepted pick, which also switches onResume to the
        // selected-language branch.
        iv.setVisibility(View.VISIBLE);
    }
    
    /**
     * An inner class so it can call the activity's getLayoutInflater(); it runs once, from the
     * binding lazy.
     */
    public final class BindingFactory extends Lambda implements Function0 {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated without a parent and without attaching, so no parent layout params apply;
            // the root must be a ConstraintLayout for the final cast.
            View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);
            // lookupId is updated before each lookup, so the failure message names the view that was
            // missing.
            int lookupId = R.id.flAd;
            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flAd);
            if (flAd != null) {
                lookupId = R.id.flLoadingLanguage;
                FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flLoadingLanguage);
                if (flLoading != null) {
                    lookupId = R.id.frameLayout2;
                    FrameLayout frame2 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.frameLayout2);
                    if (frame2 != null) {
                        lookupId = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
                        if (ivBack != null) {
                            lookupId = R.id.ivBgLanguage;
                            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBgLanguage);
                            if (ivBg != null) {
                                lookupId = R.id.ivSelected;
                                ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSelected);
                                if (ivSelected != null) {
                                    lookupId = R.id.nativeAdsLanguage;
                                    View nativeAds = ViewBindings.findChildViewById(root, R.id.nativeAdsLanguage);
                                    if (nativeAds != null) {
                                        int adContainer = R.id.native_ad_container;
                                        // The container is looked up inside the included view, and
                                        // its own missing-view error is thrown here because
                                        // lookupId still names nativeAdsLanguage.
                                        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(nativeAds, adContainer);
                                        if (container == null) {
                                            String resName = nativeAds.getResources().getResourceName(adContainer);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                        }
                                        // The included view's root must be a FrameLayout for this
                                        // cast.
                                        NativeAdsLanguageBinding nativeBinding = new NativeAdsLanguageBinding((FrameLayout) nativeAds, container);
                                        lookupId = R.id.nativeAdsMedium;
                                        View nativeMedium = ViewBindings.findChildViewById(root, R.id.nativeAdsMedium);
                                        if (nativeMedium != null) {
                                            NativeAdBinding2.bind(nativeMedium);
                                            lookupId = R.id.rcvLanguage;
                                            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rcvLanguage);
                                            if (rv != null) {
                                                // Returned only when every required view was found.
                                                return new ActivityLanguageBinding((ConstraintLayout) root, flAd, flLoading, frame2, ivBack, ivBg, ivSelected, nativeBinding, rv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/name form, e.g. a missing ivBack
            // yields a message ending in :id/ivBack.
            String missingId = root.getResources().getResourceName(lookupId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
