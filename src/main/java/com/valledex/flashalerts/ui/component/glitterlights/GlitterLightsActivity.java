/*
 * Shows a screen where the user picks a flash colour from a grid and the whole background takes
 * that colour. onCreate reads the saved palette position from the app_prefs SharedPreferences,
 * looks its colour up in ColorPaletteViewModel.getFlashColors, paints the screen with applyColor
 * and fills a five-column RecyclerView with the same colour list. The activity implements
 * ColorPickerCallback, and onColorSelected saves the given position under the same key and
 * repaints. The view binding and the view model are both created lazily on first use, and onResume
 * shows a native ad each time the screen returns.
 */
package com.valledex.flashalerts.ui.component.glitterlights;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHelper;
import app.ads.PremiumPrefs;
import app.base.LocaleActivity;
import app.databinding.GlitterLightsBinding;
import app.callbacks.ColorPickerCallback;
import app.prirevik.ColorPaletteViewModel;
import app.prirevik.ColorPickerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.flashalerts.R;

import backpress.GlitterLightsBackPressCallback;

import nativead.NativeAdBinding2;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.GroupVisibility;
import ui.WindowUtils;

public final class GlitterLightsActivity extends LocaleActivity implements ColorPickerCallback {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The view model is created on the first getValue from the store, factory and creation extras
     * that the three producer classes below supply, so both getValue calls in onCreate return the
     * same instance.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ColorPaletteViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new CreationExtrasProducer(this));
    public final Lazy binding = LazyKt.lazy(new BindingProducer());

    /**
     * Saves the palette position rather than the colour value, so onCreate can look the colour up
     * again in getFlashColors; picking position 3, for example, stores 3 and repaints with that
     * colour.
     */
    @Override
    public final void onColorSelected(int color, int position) {
        // This is the same file onCreate reads from.
        SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Number data = Integer.valueOf(position);
        Intrinsics.checkNotNullParameter(data, "data");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // data is always an Integer here, so the putInt branch is the one that runs.
        if ((Object) data instanceof String) {
            editor.putString("selected_color_sos", (String) (Object) data);
        } else {
            editor.putInt("selected_color_sos", data.intValue());
        }
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value for the next read.
        editor.apply();
        // Exact int comparison: only a colour equal to R.color.white selects dark text, while a
        // near-white shade keeps white text.
        applyColor(color, color == getColor(R.color.white));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        // Position 0, the first palette colour, is used when nothing has been saved yet.
        Integer defaultIndex = 0;
        // stored starts as an Integer, so only the Integer branch below runs and reads the key
        // with 0 as the fallback.
        Object stored = defaultIndex;
        if (stored instanceof String) {
            String string = sharedPreferences.getString("selected_color_sos", (String) stored);
            if (string != null) {
                stored = string;
            }
        } else if (stored instanceof Integer) {
            stored = androidx.fragment.app.FragmentPrefs.getInt(defaultIndex, sharedPreferences, "selected_color_sos");
        } else if (stored instanceof Boolean) {
            stored = androidx.activity.BooleanPrefs.getBoolean((Boolean) stored, sharedPreferences, "selected_color_sos");
        }
        int savedIndex = ((Number) stored).intValue();
        GlitterLightsBinding views = (GlitterLightsBinding) binding.getValue();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowUtils.setImmersiveWindow(window);
        TextView title = views.tvTitle;
        Intrinsics.checkNotNullExpressionValue(title, "tvTitle");
        // Passes the status bar height as the title's top margin, so the title sits below the bar
        // in the immersive window.
        GroupVisibility.setMarginTop(WindowUtils.getStatusBarHeight(this), title);
        // savedIndex must be a valid position in the list getFlashColors returns; the saved colour
        // is painted before the grid is built.
        int savedColor = ((Number) ((ColorPaletteViewModel) viewModelLazy.getValue()).getFlashColors(this).get(savedIndex)).intValue();
        applyColor(savedColor, savedColor == getColor(R.color.white));
        // The adapter gets the same colour list and the saved position as its initial selection;
        // the activity passed in implements ColorPickerCallback.
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(this, ((ColorPaletteViewModel) viewModelLazy.getValue()).getFlashColors(this), savedIndex);
        RecyclerView recyclerView = views.rvColors;
        recyclerView.setAdapter(colorPickerAdapter);
        // Five columns, so a palette of 12 colours, for example, lays out as rows of 5, 5 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        views.ivBack.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.ScreenClickListenerAlt(this, 3));
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new GlitterLightsBackPressCallback(this));
        PremiumPrefs.updateFeatureUseCount(this, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only once in onCreate, with screen_glitter_light as the
        // placement name.
        NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(this, null, "screen_glitter_light", null);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initViews() {
        setContentView(((GlitterLightsBinding) binding.getValue()).root);
    }

    /**
     * Paints the root with the colour and switches the title, colour label and back icon to black
     * when darkText is true, otherwise to white; a white pick therefore gives black text and
     * ic_back_black.
     */
    public final void applyColor(int color, boolean darkText) {
        GlitterLightsBinding views = (GlitterLightsBinding) binding.getValue();
        views.root.setBackgroundColor(color);
        ImageView back = views.ivBack;
        TextView colorLabel = views.tvColor;
        TextView title = views.tvTitle;
        if (darkText) {
            title.setTextColor(getColor(R.color.black));
            colorLabel.setTextColor(getColor(R.color.black));
            back.setImageResource(R.drawable.ic_back_black);
            // Without this return the white settings below would overwrite the dark ones.
            return;
        }
        title.setTextColor(getColor(R.color.white));
        colorLabel.setTextColor(getColor(R.color.white));
        back.setImageResource(R.drawable.ic_back_white);
    }

    // Inflates the layout and binds its views, failing on any missing required view.
    final class BindingProducer extends Lambda implements Function0 {
        BindingProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated unattached; initViews attaches the root through setContentView.
            final View view = getLayoutInflater().inflate(R.layout.activity_glitter_lights, null, false);
            // missingId tracks the view being looked up, so the exception names the first one
            // missing. gl35X, ivBackground and nativeAd must exist even though the binding does not
            // keep them.
            int missingId = R.id.gl35X;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.gl35X);
            if (guideline != null) {
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.ivBackground;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivBackground);
                    if (lottieAnimationView != null) {
                        missingId = R.id.nativeAd;
                        View nativeAdView = ViewBindings.findChildViewById(view, R.id.nativeAd);
                        if (nativeAdView != null) {
                            NativeAdBinding2.bind(nativeAdView);
                            missingId = R.id.rvColors;
                            RecyclerView rvColors = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvColors);
                            if (rvColors != null) {
                                missingId = R.id.tvColor;
                                TextView tvColor = (TextView) ViewBindings.findChildViewById(view, R.id.tvColor);
                                if (tvColor != null) {
                                    missingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        return new GlitterLightsBinding((ConstraintLayout) view, ivBack, rvColors, tvColor, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Turns the numeric ID into its resource name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    // Supplies the activity's default view model factory.
    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ViewModelFactoryProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            // Invoked by ViewModelLazy only when the view model is first created, not when the
            // field is initialised.
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }

    // Supplies the activity's view model store.
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public ViewModelStoreProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            // The view model is kept in the activity's store, so it outlives configuration changes
            // for as long as that store does.
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    // Supplies the activity's default view model creation extras.
    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        public final ComponentActivity activity;

        public CreationExtrasProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            // The default extras include the launching intent's extras as default arguments for
            // the factory.
            return activity.getDefaultViewModelCreationExtras();
        }
    }
}
