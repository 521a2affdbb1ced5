/*
 * Shows a full-screen color panel where the user picks a color from a five-column grid and sets
 * the window brightness with a seek bar. The view binding is inflated lazily on first use. The
 * ColorPaletteViewModel comes from ViewModelLazy, which uses the store, factory and extras
 * provider lambdas. onCreate reads the saved color position and brightness from the "app_prefs"
 * preferences, applies them, and wires up the adapter, listeners and back callback.
 * onColorSelected saves the new position and re-themes through applyTheme, which picks dark or
 * light controls depending on whether the color is white.
 */
package com.valledex.flashalerts.ui.component.lightbulbs;

import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.BooleanPrefs;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHelper;
import app.ads.PremiumPrefs;
import app.base.LocaleActivity;
import databinding.LightBulbsBinding;

import app.callbacks.ColorPickerCallback;

import handlers.ClickHandler;

import nativead.NativeAdBinding2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

import colors.BrightnessChangeListener;
import colors.LightBulbsBackPressCallback;
import app.prirevik.ColorPaletteViewModel;
import app.prirevik.ColorPickerAdapter;

import ui.GroupVisibility;
import ui.WindowUtils;

import model.UiSettings;

import com.valledex.flashalerts.R;
import com.bumptech.glide.Glide;

public final class LightBulbsActivity extends LocaleActivity implements ColorPickerCallback {
    /**
     * Position used when "selected_color" has never been saved; 0 selects the first color of the
     * view model's list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built once, on the first getValue call; later calls, in every method here, return the same
     * binding instance.
     */
    public final Lazy bindingLazy;
    /**
     * Resolved against this activity's own ViewModelStore, so repeated getValue calls return the
     * same ColorPaletteViewModel.
     */
    public final ViewModelLazy viewModel;

    public LightBulbsActivity() {
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ColorPaletteViewModel.class),
                new StoreProvider(this),
                new FactoryProvider(this),
                new ExtrasProvider(this)
        );
        // Inflates without a parent and then looks up each required child in turn; the first
        // missing one ends in the exception at the bottom.
        bindingLazy = LazyKt.lazy(new Function0<LightBulbsBinding>() {
            @Override
            public LightBulbsBinding invoke() {
                int id;
                LayoutInflater inflater = LightBulbsActivity.this.getLayoutInflater();
                View rootView = inflater.inflate(R.layout.activity_light_bulbs, null, false);
                // id is updated before each lookup so that, when one fails, it still holds the id
                // of the missing view.
                id = R.id.gl30X;
                Guideline gl30X = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl30X);
                if (gl30X != null) {
                    id = R.id.gl71Y;
                    Guideline gl71Y = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl71Y);
                    if (gl71Y != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                        if (ivBack != null) {
                            id = R.id.ivBackground;
                            ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView,
                                    R.id.ivBackground);
                            if (ivBackground != null) {
                                id = R.id.nativeAd;
                                View nativeAd = ViewBindings.findChildViewById(rootView, R.id.nativeAd);
                                if (nativeAd != null) {
                                    NativeAdBinding2.bind(nativeAd);
                                    id = R.id.rvColors;
                                    RecyclerView rvColors = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvColors);
                                    if (rvColors != null) {
                                        id = R.id.sbFlashLight;
                                        SeekBar sbFlashLight = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.sbFlashLight);
                                        if (sbFlashLight != null) {
                                            id = R.id.tvColor;
                                            TextView tvColor = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvColor);
                                            if (tvColor != null) {
                                                id = R.id.tvFlashLight;
                                                TextView tvFlashLight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFlashLight);
                                                if (tvFlashLight != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        return new LightBulbsBinding((ConstraintLayout) rootView,
                                                                ivBack, ivBackground, rvColors, sbFlashLight,
                                                                tvColor, tvFlashLight, tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a lookup returned null; if rvColors were missing, for
                // example, the message would end with the resource name of rvColors.
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    /**
     * Persists the chosen position under "selected_color", the key onCreate reads back, then
     * re-themes the screen for the new color.
     */
    @Override
    public final void onColorSelected(int color, int index) {
        SharedPreferences sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        // index is boxed as an Integer, so the putInt branch below is the one that runs.
        Number data = index;
        Intrinsics.checkNotNullParameter(data, "data");
        SharedPreferences.Editor editor = sharedPref.edit();
        if ((Object) data instanceof String) {
            editor.putString("selected_color", (String) (Object) data);
        } else {
            editor.putInt("selected_color", data.intValue());
        }
        editor.apply();
        // The light variant is chosen only when color exactly equals the white color resource; any
        // other value, even near-white, gets white text and controls.
        applyTheme(color, color == this.getColor(R.color.white));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first getValue here triggers inflation, so a missing view throws before any
        // preference is read.
        LightBulbsBinding binding = (LightBulbsBinding) bindingLazy.getValue();

        // Saved position of the selected color, read with the type of its default
        SharedPreferences sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Integer defaultIndex = DEFAULT_INDEX;
        Object savedValue = defaultIndex;
        // defaultIndex is an Integer, so only the Integer branch runs, with DEFAULT_INDEX passed
        // along with the key.
        if (savedValue instanceof String) {
            String string = sharedPref.getString("selected_color", (String) savedValue);
            if (string != null) {
                savedValue = string;
            }
        } else if (savedValue instanceof Integer) {
            savedValue = androidx.fragment.app.FragmentPrefs.getInt(defaultIndex, sharedPref, "selected_color");
        } else if (savedValue instanceof Boolean) {
            savedValue = BooleanPrefs.getBoolean((Boolean) savedValue, sharedPref, "selected_color");
        }
        // This one value is used both to pick the starting background color and as the adapter's
        // initial position, so both refer to the same list index.
        int savedIndex = ((Number) savedValue).intValue();

        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowUtils.setImmersiveWindow(window);

        TextView tvTitle = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // The status bar height is applied as the title's top margin, after the window has been
        // made immersive.
        GroupVisibility.setTopMargin(WindowUtils.getStatusBarHeight(this), tvTitle);

        // Replaced shortly after by applyTheme, which loads the background matching the saved
        // color.
        Glide.with(this).load(R.drawable.bg_light_bulbs_screen).into(binding.ivBackground);

        // Saved brightness, falling back to the device's screen brightness
        SharedPreferences sharedPref1 = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref1, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        // The device's 0..255 setting is mapped to the seek bar's 0..100, e.g. 102 becomes 40.
        Integer defaultBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255;
        Object brightness = defaultBrightness;
        // defaultBrightness is an Integer, so as above only the Integer branch reads
        // "bright_light".
        if (brightness instanceof String) {
            String string = sharedPref1.getString("bright_light", (String) brightness);
            if (string != null) {
                brightness = string;
            }
        } else if (brightness instanceof Integer) {
            brightness = androidx.fragment.app.FragmentPrefs.getInt(defaultBrightness, sharedPref1, "bright_light");
        } else if (brightness instanceof Boolean) {
            brightness = BooleanPrefs.getBoolean((Boolean) brightness, sharedPref1, "bright_light");
        }
        int savedBrightness = ((Number) brightness).intValue();

        binding.sbFlashLight.setProgress(savedBrightness);

        Window window1 = getWindow();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Window brightness runs from 0 to 1, so the 0..100 progress is divided by 100; a progress
        // of 40 gives 0.4.
        attributes.screenBrightness = binding.sbFlashLight.getProgress() / 100.0f;
        // The edited attributes only take effect once they are set back on the window.
        window1.setAttributes(attributes);

        // savedIndex is used as a position in the list from getFlashColors; a saved value outside
        // that list's range would make get throw.
        int backgroundColor = ((Number) ((ColorPaletteViewModel) viewModel.getValue()).getFlashColors(this).get(savedIndex)).intValue();
        // applyTheme also resets the seek bar to the stored brightness, but it does not change the
        // window brightness set above.
        applyTheme(backgroundColor, backgroundColor == this.getColor(R.color.white));

        // The adapter receives the same color list and the saved position as the background color
        // above.
        ColorPickerAdapter adapter = new ColorPickerAdapter(this, ((ColorPaletteViewModel) viewModel.getValue()).getFlashColors(this), savedIndex);
        RecyclerView rvColors = binding.rvColors;
        rvColors.setAdapter(adapter);
        // Five columns, so the colors are laid out in rows of five.
        rvColors.setLayoutManager(new GridLayoutManager(this, 5));

        // Same cached instance as binding; the lazy value is not rebuilt.
        LightBulbsBinding binding2 = (LightBulbsBinding) bindingLazy.getValue();
        // Registered after the first applyTheme call, so the progress changes made there during
        // onCreate reach no listener.
        binding2.sbFlashLight.setOnSeekBarChangeListener(new BrightnessChangeListener(this));
        ClickHandler clickHandler = new ClickHandler(this, 8);
        binding2.ivBack.setOnClickListener(clickHandler);

        LightBulbsBackPressCallback callback = new LightBulbsBackPressCallback(this);
        // Bound to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        PremiumPrefs.updateFeatureUseCount(this, null);
    }


    @Override
    public final void onResume() {
        super.onResume();
        NativeAdHelper adHelper = NativeAdHelper.SingletonHolder.INSTANCE;
        // Requests the native ad on every resume, under the placement key "screen_light_bulbs".
        adHelper.showNativeAd(this, null, "screen_light_bulbs", null);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        // The root of the lazily built binding becomes the content view, which inflates it here if
        // onCreate has not already done so.
        setContentView(((LightBulbsBinding) bindingLazy.getValue()).root);
    }

    /**
     * Restyles the screen for a background color: the light case uses black text, a black back
     * icon and black seek bar drawables, and otherwise their white counterparts are used. It ends
     * by restoring the saved brightness on the seek bar.
     */
    public final void applyTheme(int color, boolean isLight) {
        LightBulbsBinding binding = (LightBulbsBinding) bindingLazy.getValue();
        binding.root.setBackgroundColor(color);

        UiSettings settings = isLight ?
                new UiSettings(
                        R.drawable.bg_light_bulbs_red,
                        R.color.black,
                        R.drawable.bg_button_seek_bar_light_bulbs_black,
                        R.drawable.ic_back_black,
                        R.drawable.bg_seekbar_light_bulbs_black
                ) :
                new UiSettings(
                        R.drawable.bg_light_bulbs_screen,
                        R.color.white,
                        R.drawable.bg_button_seek_bar_light_bulbs,
                        R.drawable.ic_back_white,
                        R.drawable.bg_seekbar_light_bulbs
                );

        // Loaded as a drawable into ivBackground, over the root's solid color set above.
        Glide.with(this)
                .asDrawable()
                .load(settings.bgDrawable)
                .into(binding.ivBackground);

        int textColor = getColor(settings.textColor);
        binding.tvTitle.setTextColor(textColor);
        binding.tvFlashLight.setTextColor(textColor);
        binding.tvColor.setTextColor(textColor);

        binding.ivBack.setImageResource(settings.icBack);

        // The thumb and progress drawables are swapped without changing the seek bar's own range.
        Drawable thumb = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, settings.thumbDrawable);
        binding.sbFlashLight.setThumb(thumb);
        Drawable progress = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, settings.progressDrawable);
        binding.sbFlashLight.setProgressDrawable(progress);
        // The seek bar drops to 0 before the stored value is applied below; on calls after
        // onCreate, the brightness listener receives both changes with fromUser false.
        binding.sbFlashLight.setProgress(0);

        SharedPreferences sharedPref = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        // Same fallback as in onCreate: the device's screen brightness on the 0..100 scale.
        Integer defaultBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255;
        Object brightness = defaultBrightness;
        if (brightness instanceof String) {
            String string = sharedPref.getString("bright_light", (String) brightness);
            if (string != null) {
                brightness = string;
            }
        } else if (brightness instanceof Integer) {
            brightness = androidx.fragment.app.FragmentPrefs.getInt(defaultBrightness, sharedPref, "bright_light");
        } else if (brightness instanceof Boolean) {
            brightness = BooleanPrefs.getBoolean((Boolean) brightness, sharedPref, "bright_light");
        }
        // The brightness preference is read here rather than taken from the current progress,
        // because the line above has just reset the progress to 0.
        binding.sbFlashLight.setProgress(((Number) brightness).intValue());
    }


}
