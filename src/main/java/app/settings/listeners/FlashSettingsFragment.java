/*
 * Builds and drives a settings screen for flash on/off timing and three mode switches. The view
 * binding is inflated lazily by BindingInflater, the first time onCreate asks for it. onCreate
 * then attaches listeners and pushes the stored times and switch states from the "app_prefs"
 * SharedPreferences into the widgets, with the labels formatted by formatSeconds. onCreateView
 * returns the root of that same cached binding, so the widgets set up in onCreate are the ones
 * shown. A HomeSettingsViewModel kept in the activity's ViewModelStore is shared state:
 * onViewCreated observes its selectedTab LiveData, and onPause reads its selectedTabIndex to
 * choose which view group to show.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.activity.BooleanPrefs;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.airbnb.lottie.LottieAnimationView;
import app.settingdetail.SettingTouchListener;

import app.databinding.FragmentFlashSettingsBinding;
import app.flash.listeners.ActionClickListener;
import app.home.HomeSettingsViewModel;
import kotlin.Lazy;
import nativead.NativeAdBinding2;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import ui.FlashController;

import java.util.Arrays;

public final class FlashSettingsFragment extends Fragment {
    /**
     * Passed as the first argument to VibrateScreenOnListener, SilentBatteryListener and the
     * on-time SeekBarChangeListener; the off-time seek bar listener is given 1 in that position
     * instead.
     */
    public static final int MODE_DEFAULT = 0;

    /**
     * Resolved on the first getValue() from the host activity's ViewModelStore, default creation
     * extras and default factory. Any fragment of the same activity that resolves it the same way
     * gets the same HomeSettingsViewModel instance, which stays in the activity's store after this
     * fragment is gone.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(HomeSettingsViewModel.class),
        new ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
        new ViewModelFactoryProvider(this)
    );
    /**
     * kotlin's lazy runs BindingInflater once, on the first getBinding() call, and hands back the
     * same binding afterwards. Because onCreate calls getBinding(), inflation happens there,
     * before onCreateView.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater());

    /**
     * Formats milliseconds as seconds: one decimal for 0, 1000 and 2000, three decimals otherwise.
     */
    public final String formatSeconds(int millis) {
        // Only the exact values 0, 1000 and 2000 take the one-decimal form. Every other input,
        // including negatives, takes the three-decimal branch: 1500 becomes "1.500s" and -250
        // becomes "-0.250s".
        String str;
        if (millis != 0 && millis != 1000 && millis != 2000) {
            // Float division keeps the fraction; integer division would turn 1500 into 1 and print
            // "1.000s".
            float f = millis / 1000f;
            // String.format without a Locale uses the default locale, so the decimal separator can
            // be a comma, e.g. "1,500s".
            str = String.format("%.3f", Arrays.copyOf(new Object[]{f}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(this, *args)");
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("s");
            return sb.toString();
        }
        // Reached for 0, 1000 and 2000 only: 2000 → 2.0f → "2.0s", and 0 → "0.0s".
        float f2 = millis / 1000f;
        str = String.format("%.1f", Arrays.copyOf(new Object[]{f2}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(this, *args)");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str);
        sb2.append("s");
        return sb2.toString();
    }

    /**
     * Does all widget setup here, before the view is returned, because getBinding() inflates the
     * layout on demand. The order matters: listeners are attached first and stored values applied
     * afterwards. CompoundButton.setChecked calls the checked-change listener when the state
     * actually changes, and SeekBar.setProgress reports a changed progress with fromUser false, so
     * the restore steps can run the listeners installed just above.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get binding (lazy-init view)
        FragmentFlashSettingsBinding binding = getBinding();

        // Touch listeners on the switches
        SwitchCompat switchCompatNormal = binding.switchCompatNormal;
        Intrinsics.checkNotNullExpressionValue(switchCompatNormal, "switchCompatNormal");
        // Each of the three switches gets its own SettingTouchListener instance, all constructed
        // with 0.
        switchCompatNormal.setOnTouchListener(new SettingTouchListener(0));

        SwitchCompat switchCompatVibrate = binding.switchCompatVibrate;
        Intrinsics.checkNotNullExpressionValue(switchCompatVibrate, "switchCompatVibrate");
        switchCompatVibrate.setOnTouchListener(new SettingTouchListener(0));

        SwitchCompat switchCompatSilent = binding.switchCompatSilent;
        Intrinsics.checkNotNullExpressionValue(switchCompatSilent, "switchCompatSilent");
        switchCompatSilent.setOnTouchListener(new SettingTouchListener(0));

        // Setup listeners
        ModeNormalListener modeNormalListener = new ModeNormalListener(this);
        // Each switch has its own checked-change listener class, and each listener receives this
        // fragment.
        binding.switchCompatNormal.setOnCheckedChangeListener(modeNormalListener);
        switchCompatVibrate.setOnCheckedChangeListener(new VibrateScreenOnListener(this, MODE_DEFAULT));

        // Silent switch
        switchCompatSilent.setOnCheckedChangeListener(new SilentBatteryListener(this, MODE_DEFAULT));

        // Listener button
        ActionClickListener actionClickListener = new ActionClickListener(4, this, binding);
        // Clicks on ivListener go to an ActionClickListener built with 4, this fragment and the
        // whole binding.
        binding.ivListener.setOnClickListener(actionClickListener);

        // Setup seekbar listeners
        SeekBar seekBarOnTime = binding.seekBarOnTime;
        Intrinsics.checkNotNullExpressionValue(seekBarOnTime, "seekBarOnTime");
        TextView tvOnTime = binding.tvOnTime;
        Intrinsics.checkNotNullExpressionValue(tvOnTime, "tvOnTime");
        OnTimeFormatter onTimeFormatter = new OnTimeFormatter(this);
        // Each seek bar listener is given the label it belongs to and a formatter that turns a
        // progress int into text through formatSeconds.
        seekBarOnTime.setOnSeekBarChangeListener(new SeekBarChangeListener(MODE_DEFAULT, this, tvOnTime, onTimeFormatter));

        SeekBar seekBarOffTime = binding.seekBarOffTime;
        Intrinsics.checkNotNullExpressionValue(seekBarOffTime, "seekBarOffTime");
        TextView tvOffTime = binding.tvOffTime;
        Intrinsics.checkNotNullExpressionValue(tvOffTime, "tvOffTime");
        OffTimeFormatter offTimeFormatter = new OffTimeFormatter(this);
        seekBarOffTime.setOnSeekBarChangeListener(new SeekBarChangeListener(1, this, tvOffTime, offTimeFormatter));

        // Restore saved seekbar values - On Time
        FragmentFlashSettingsBinding currentBinding = getBinding();

        // On Time progress
        ProgressBar prog = currentBinding.seekBarOnTime;
        // The default is boxed to an Integer, so the instanceof chain below takes its Integer
        // branch. The result is then cast to Number, which must succeed or a ClassCastException
        // ends onCreate.
        Object defaultVal = 1000;
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        // getSharedPreferences returns the process-wide instance cached for this name, so each
        // restore block that reopens "app_prefs" reads the same data.
        SharedPreferences sp = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Object loadedOn;
        if (defaultVal instanceof String) {
            Object s = sp.getString("frequence_flash_on_test", (String) defaultVal);
            if (s == null) s = defaultVal;
            loadedOn = s;
        } else if (defaultVal instanceof Integer) {
            // The stored on-time is fetched through FragmentPrefs.getInt with 1000 passed as the
            // default.
            loadedOn = androidx.fragment.app.FragmentPrefs.getInt((Integer) defaultVal, sp, "frequence_flash_on_test");
        } else if (defaultVal instanceof Boolean) {
            loadedOn = BooleanPrefs.getBoolean((Boolean) defaultVal, sp, "frequence_flash_on_test");
        } else {
            loadedOn = defaultVal;
        }
        // ProgressBar.setProgress clamps the value to the bar's min/max range, so an out-of-range
        // stored time shows at the nearest end of the bar.
        prog.setProgress(((Number) loadedOn).intValue());

        // Off Time progress
        Object defaultOff = 1000;
        Context ctx2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");
        SharedPreferences sp2 = ctx2.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp2, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Object loadedOff;
        if (defaultOff instanceof String) {
            Object s = sp2.getString("frequence_flash_off_test", (String) defaultOff);
            if (s == null) s = defaultOff;
            loadedOff = s;
        } else if (defaultOff instanceof Integer) {
            loadedOff = androidx.fragment.app.FragmentPrefs.getInt((Integer) defaultOff, sp2, "frequence_flash_off_test");
        } else if (defaultOff instanceof Boolean) {
            loadedOff = BooleanPrefs.getBoolean((Boolean) defaultOff, sp2, "frequence_flash_off_test");
        } else {
            loadedOff = defaultOff;
        }
        int intOffTime = ((Number) loadedOff).intValue();
        // Changing the progress here calls the off-time SeekBarChangeListener attached earlier.
        currentBinding.seekBarOffTime.setProgress(intOffTime);

        // Restore saved mode switches — Normal
        Object defaultMode = Boolean.TRUE;
        Context ctx3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx3, "requireContext()");
        SharedPreferences sp3 = ctx3.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp3, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Object loadedNormal;
        if (defaultMode instanceof String) {
            Object s = sp3.getString("mode_normal", (String) defaultMode);
            if (s == null) s = defaultMode;
            loadedNormal = s;
        } else if (defaultMode instanceof Integer) {
            loadedNormal = androidx.activity.result.NumberPrefs.getInt((Number) defaultMode, sp3, "mode_normal");
        } else if (defaultMode instanceof Boolean) {
            // SharedPreferences.getBoolean returns the stored value, or true when "mode_normal" is
            // absent. It throws ClassCastException if the key holds a non-boolean.
            loadedNormal = Boolean.valueOf(sp3.getBoolean("mode_normal", true));
        } else {
            loadedNormal = defaultMode;
        }
        boolean isNormalChecked = ((Boolean) loadedNormal).booleanValue();
        // If the restored state differs from the switch's current state, ModeNormalListener runs
        // now; if they are equal, no callback happens.
        currentBinding.switchCompatNormal.setChecked(isNormalChecked);

        // Restore saved mode switches — Vibrate
        Context ctx4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx4, "requireContext()");
        SharedPreferences sp4 = ctx4.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp4, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Object loadedVibrate;
        if (defaultMode instanceof String) {
            Object s = sp4.getString("mode_vibrate", (String) defaultMode);
            if (s == null) s = defaultMode;
            loadedVibrate = s;
        } else if (defaultMode instanceof Integer) {
            loadedVibrate = androidx.activity.result.NumberPrefs.getInt((Number) defaultMode, sp4, "mode_vibrate");
        } else if (defaultMode instanceof Boolean) {
            // Same defaulting as mode_normal: an absent "mode_vibrate" reads as true.
            loadedVibrate = Boolean.valueOf(sp4.getBoolean("mode_vibrate", true));
        } else {
            loadedVibrate = defaultMode;
        }
        boolean isVibrateChecked = ((Boolean) loadedVibrate).booleanValue();
        // A change of state here runs the VibrateScreenOnListener attached above.
        currentBinding.switchCompatVibrate.setChecked(isVibrateChecked);

        // Restore saved mode switches — Silent
        Context ctx5 = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx5, "requireContext()");
        SharedPreferences sp5 = ctx5.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp5, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Object loadedSilent;
        if (defaultMode instanceof String) {
            Object s = sp5.getString("mode_silient", (String) defaultMode);
            if (s == null) s = defaultMode;
            loadedSilent = s;
        } else if (defaultMode instanceof Integer) {
            loadedSilent = androidx.activity.result.NumberPrefs.getInt((Number) defaultMode, sp5, "mode_silient");
        } else if (defaultMode instanceof Boolean) {
            // An absent "mode_silient" key also reads as true; the key is read exactly as spelled
            // here.
            loadedSilent = Boolean.valueOf(sp5.getBoolean("mode_silient", true));
        } else {
            loadedSilent = defaultMode;
        }
        boolean isSilentChecked = ((Boolean) loadedSilent).booleanValue();
        // A change of state here runs the SilentBatteryListener attached above.
        currentBinding.switchCompatSilent.setChecked(isSilentChecked);

        // Load drawables via Glide
        ConstraintLayout root = currentBinding.root;
        // Glide loads each drawable asynchronously, so the images can appear after onCreate has
        // returned. ivTestFlash, ivMenuSeekbar and ivMenuOption all receive the same gradient
        // drawable.
        com.bumptech.glide.Glide.with(root)
            .load(com.valledex.flashalerts.R.drawable.ic_activated_on)
            .into(currentBinding.ivActivatedOn);

        com.bumptech.glide.Glide.with(root)
            .load(com.valledex.flashalerts.R.drawable.bg_menu_gradient_home)
            .into(currentBinding.ivTestFlash);

        com.bumptech.glide.Glide.with(root)
            .load(com.valledex.flashalerts.R.drawable.ic_activated_off)
            .into(currentBinding.ivActivatedOff);

        // ivActivatedOn starts hidden
        View ivActivatedOn = getBinding().ivActivatedOn;
        Intrinsics.checkNotNullExpressionValue(ivActivatedOn, "binding.ivActivatedOn");
        // INVISIBLE keeps the view's space in the layout, unlike GONE, so showing it later does
        // not shift the views around it.
        ivActivatedOn.setVisibility(View.INVISIBLE);

        com.bumptech.glide.Glide.with(root)
            .load(com.valledex.flashalerts.R.drawable.bg_menu_gradient_home)
            .into(currentBinding.ivMenuSeekbar);

        com.bumptech.glide.Glide.with(root)
            .load(com.valledex.flashalerts.R.drawable.bg_menu_gradient_home)
            .into(currentBinding.ivMenuOption);

        // Initialize label texts with current values
        TextView tvOnTimeLabel = getBinding().tvOnTime;
        // The labels are filled straight from the stored values, not from the seek bars. They
        // therefore show the stored time even when setProgress above found no change and no
        // listener callback ran. With nothing stored, the default 1000 gives "1.0s".
        Context ctxLabel1 = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctxLabel1, "requireContext()");
        SharedPreferences spLabel1 = ctxLabel1.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(spLabel1, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Object onTimeLabelVal;
        Object onTimeDefault = 1000;
        if (onTimeDefault instanceof String) {
            Object s = spLabel1.getString("frequence_flash_on_test", (String) onTimeDefault);
            if (s == null) s = onTimeDefault;
            onTimeLabelVal = s;
        } else if (onTimeDefault instanceof Integer) {
            onTimeLabelVal = androidx.fragment.app.FragmentPrefs.getInt((Integer) onTimeDefault, spLabel1, "frequence_flash_on_test");
        } else if (onTimeDefault instanceof Boolean) {
            onTimeLabelVal = BooleanPrefs.getBoolean((Boolean) onTimeDefault, spLabel1, "frequence_flash_on_test");
        } else {
            onTimeLabelVal = onTimeDefault;
        }
        // A stored 750 shows "0.750s" and a stored 2000 shows "2.0s".
        tvOnTimeLabel.setText(formatSeconds(((Number) onTimeLabelVal).intValue()));

        TextView tvOffTimeLabel = getBinding().tvOffTime;
        Context ctxLabel2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctxLabel2, "requireContext()");
        SharedPreferences spLabel2 = ctxLabel2.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(spLabel2, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        Object offTimeLabelVal;
        Object offTimeDefault = 1000;
        if (offTimeDefault instanceof String) {
            Object s = spLabel2.getString("frequence_flash_off_test", (String) offTimeDefault);
            if (s == null) s = offTimeDefault;
            offTimeLabelVal = s;
        } else if (offTimeDefault instanceof Integer) {
            offTimeLabelVal = androidx.fragment.app.FragmentPrefs.getInt((Integer) offTimeDefault, spLabel2, "frequence_flash_off_test");
        } else if (offTimeDefault instanceof Boolean) {
            offTimeLabelVal = BooleanPrefs.getBoolean((Boolean) offTimeDefault, spLabel2, "frequence_flash_off_test");
        } else {
            offTimeLabelVal = offTimeDefault;
        }
        // The off-time label goes through the same path; its default of 1000 also yields "1.0s".
        tvOffTimeLabel.setText(formatSeconds(((Number) offTimeLabelVal).intValue()));
    }

    /**
     * Returns the root held by bindingLazy instead of inflating here. The binding is built once
     * per fragment instance, so every call returns the same root view, carrying the listeners and
     * values set in onCreate.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin parameter check: it throws if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Runs each time the fragment leaves the resumed state. It first calls FlashController.release
     * with the context, then resets the visibility of the test and adjust groups.
     */
    @Override
    public final void onPause() {
        super.onPause();

        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        FlashController.release(ctx);

        // Hide test group
        getBinding().groupTest.setVisibility(View.INVISIBLE);

        // If the selected tab is not the first one, show the adjust group and hide the test group
        if (((HomeSettingsViewModel) viewModel.getValue()).selectedTabIndex != 0) {
            // This block runs only when selectedTabIndex is non-zero. At index 0, groupAdjust
            // keeps whatever visibility it had, while groupTest ends up INVISIBLE in both cases. A
            // ConstraintLayout Group applies its visibility to every view it references.
            Group groupAdjust = getBinding().groupAdjust;
            Intrinsics.checkNotNullExpressionValue(groupAdjust, "binding.groupAdjust");
            groupAdjust.setVisibility(View.VISIBLE);

            Group groupTest = getBinding().groupTest;
            Intrinsics.checkNotNullExpressionValue(groupTest, "binding.groupTest");
            groupTest.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Observes with the view's lifecycle owner, not the fragment's. The observer is dropped when
     * the view is destroyed and registered again on each onViewCreated. LiveData delivers its
     * latest value, if one exists, once that owner is started.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Observe selected color changes
        LiveData selectedTabLiveData = ((HomeSettingsViewModel) viewModel.getValue()).selectedTab;
        LifecycleOwner viewLifecycle = getViewLifecycleOwner();
        // SelectedTabHandler is wrapped in ObserverWrapper, which forwards every emitted
        // selectedTab value to it.
        SelectedTabHandler selectedTabHandler = new SelectedTabHandler(this);
        selectedTabLiveData.observe(viewLifecycle, new ObserverWrapper(selectedTabHandler));
    }

    /**
     * Every caller shares this one binding; whichever call comes first triggers inflation, and
     * later calls return the cached instance.
     */
    public final FragmentFlashSettingsBinding getBinding() {
        return (FragmentFlashSettingsBinding) bindingLazy.getValue();
    }

    /**
     * Observer that passes each value on to the wrapped function.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        /**
         * The handler that receives each value; equals and hashCode are based on it alone.
         */
        public final Function1 function;

        public ObserverWrapper(SelectedTabHandler handler) {
            this.function = handler;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            // The handler's return value is discarded; LiveData's Observer contract returns
            // nothing.
            this.function.invoke(value);
        }

        /**
         * Equality and hash depend only on the wrapped function, so two wrappers around the same
         * handler count as one observer. The other object matches only if it is both an Observer
         * and a FunctionAdapter.
         */
        @Override
        public final boolean equals(Object other) {
            boolean result = false;
            if (other instanceof Observer && (other instanceof FunctionAdapter)) {
                Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
                result = Intrinsics.areEqual(this.function, otherFunction);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    /**
     * Inflates the layout and binds its views, throwing if a required view is missing.
     */
    final class BindingInflater extends Lambda implements Function0 {
        /**
         * Arity 0 matches Function0: invoke takes no arguments.
         */
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflating with a null parent and attachToRoot false returns the layout's own root
            // view. The root's layout_* attributes have no container to resolve against.
            View inflated = FlashSettingsFragment.this.getLayoutInflater()
                    .inflate(com.valledex.flashalerts.R.layout.fragment_flash_light, null, false);

            // findChildViewById searches beneath the inflated root. Every lookup in this method
            // follows the same pattern: find, cast, then throw a NullPointerException with the
            // missing ID's resource name. So the first absent ID aborts inflation.
            int flNativeTopId = com.valledex.flashalerts.R.id.flNativeTop;
            FrameLayout flNativeTop = (FrameLayout) ViewBindings.findChildViewById(inflated, flNativeTopId);
            if (flNativeTop == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(flNativeTopId)));
            }

            int groupAdjustId = com.valledex.flashalerts.R.id.groupAdjust;
            Group groupAdjust = (Group) ViewBindings.findChildViewById(inflated, groupAdjustId);
            if (groupAdjust == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(groupAdjustId)));
            }

            int groupTestId = com.valledex.flashalerts.R.id.groupTest;
            Group groupTest = (Group) ViewBindings.findChildViewById(inflated, groupTestId);
            if (groupTest == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(groupTestId)));
            }

            int ivActivatedOffId = com.valledex.flashalerts.R.id.ivActivatedOff;
            ImageView ivActivatedOff = (ImageView) ViewBindings.findChildViewById(inflated, ivActivatedOffId);
            if (ivActivatedOff == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivActivatedOffId)));
            }

            int ivActivatedOnId = com.valledex.flashalerts.R.id.ivActivatedOn;
            ImageView ivActivatedOn = (ImageView) ViewBindings.findChildViewById(inflated, ivActivatedOnId);
            if (ivActivatedOn == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivActivatedOnId)));
            }

            int ivCallId = com.valledex.flashalerts.R.id.ivCall;
            ImageView ivCall = (ImageView) ViewBindings.findChildViewById(inflated, ivCallId);
            if (ivCall == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivCallId)));
            }

            int ivListenerId = com.valledex.flashalerts.R.id.ivListener;
            ImageView ivListener = (ImageView) ViewBindings.findChildViewById(inflated, ivListenerId);
            if (ivListener == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivListenerId)));
            }

            int ivMenuOptionId = com.valledex.flashalerts.R.id.ivMenuOption;
            ImageView ivMenuOption = (ImageView) ViewBindings.findChildViewById(inflated, ivMenuOptionId);
            if (ivMenuOption == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivMenuOptionId)));
            }

            int ivMenuSeekbarId = com.valledex.flashalerts.R.id.ivMenuSeekbar;
            ImageView ivMenuSeekbar = (ImageView) ViewBindings.findChildViewById(inflated, ivMenuSeekbarId);
            if (ivMenuSeekbar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivMenuSeekbarId)));
            }

            int ivNotificationId = com.valledex.flashalerts.R.id.ivNotification;
            ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(inflated, ivNotificationId);
            if (ivNotification == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivNotificationId)));
            }

            int ivPinFlashId = com.valledex.flashalerts.R.id.ivPinFlash;
            // This lookup is cast to LottieAnimationView, so the view with this ID must be that
            // type or a subclass, or a ClassCastException is thrown.
            LottieAnimationView ivPinFlash = (LottieAnimationView) ViewBindings.findChildViewById(inflated, ivPinFlashId);
            if (ivPinFlash == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivPinFlashId)));
            }

            int ivSmsId = com.valledex.flashalerts.R.id.ivSms;
            ImageView ivSms = (ImageView) ViewBindings.findChildViewById(inflated, ivSmsId);
            if (ivSms == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivSmsId)));
            }

            int ivTestFlashId = com.valledex.flashalerts.R.id.ivTestFlash;
            ImageView ivTestFlash = (ImageView) ViewBindings.findChildViewById(inflated, ivTestFlashId);
            if (ivTestFlash == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(ivTestFlashId)));
            }

            int nativeAdTopId = com.valledex.flashalerts.R.id.nativeAdTop;
            View nativeAdTop = ViewBindings.findChildViewById(inflated, nativeAdTopId);
            if (nativeAdTop == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(nativeAdTopId)));
            }
            // The included ad layout gets its own NativeAdBinding2, bound to the view found under
            // nativeAdTop.
            NativeAdBinding2 nativeAdTopBinding = NativeAdBinding2.bind(nativeAdTop);

            int nativeAdsId = com.valledex.flashalerts.R.id.nativeAds;
            View nativeAds = ViewBindings.findChildViewById(inflated, nativeAdsId);
            if (nativeAds == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(nativeAdsId)));
            }
            // The second ad include is bound the same way, as a separate NativeAdBinding2
            // instance.
            NativeAdBinding2 nativeAdsBinding = NativeAdBinding2.bind(nativeAds);

            int scrollLayoutId = com.valledex.flashalerts.R.id.scrollLayout;
            ScrollView scrollLayout = (ScrollView) ViewBindings.findChildViewById(inflated, scrollLayoutId);
            if (scrollLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(scrollLayoutId)));
            }

            int seekBarOffTimeId = com.valledex.flashalerts.R.id.seekBarOffTime;
            SeekBar seekBarOffTime = (SeekBar) ViewBindings.findChildViewById(inflated, seekBarOffTimeId);
            if (seekBarOffTime == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(seekBarOffTimeId)));
            }

            int seekBarOnTimeId = com.valledex.flashalerts.R.id.seekBarOnTime;
            SeekBar seekBarOnTime = (SeekBar) ViewBindings.findChildViewById(inflated, seekBarOnTimeId);
            if (seekBarOnTime == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(seekBarOnTimeId)));
            }

            int switchCompatNormalId = com.valledex.flashalerts.R.id.switchCompatNormal;
            SwitchCompat switchCompatNormal = (SwitchCompat) ViewBindings.findChildViewById(inflated, switchCompatNormalId);
            if (switchCompatNormal == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(switchCompatNormalId)));
            }

            int switchCompatSilentId = com.valledex.flashalerts.R.id.switchCompatSilent;
            SwitchCompat switchCompatSilent = (SwitchCompat) ViewBindings.findChildViewById(inflated, switchCompatSilentId);
            if (switchCompatSilent == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(switchCompatSilentId)));
            }

            int switchCompatVibrateId = com.valledex.flashalerts.R.id.switchCompatVibrate;
            SwitchCompat switchCompatVibrate = (SwitchCompat) ViewBindings.findChildViewById(inflated, switchCompatVibrateId);
            if (switchCompatVibrate == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(switchCompatVibrateId)));
            }

            int tvNormalId = com.valledex.flashalerts.R.id.tvNormal;
            TextView tvNormal = (TextView) ViewBindings.findChildViewById(inflated, tvNormalId);
            if (tvNormal == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvNormalId)));
            }

            int tvOffTimeId = com.valledex.flashalerts.R.id.tvOffTime;
            TextView tvOffTime = (TextView) ViewBindings.findChildViewById(inflated, tvOffTimeId);
            if (tvOffTime == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvOffTimeId)));
            }

            int tvOnTimeId = com.valledex.flashalerts.R.id.tvOnTime;
            TextView tvOnTime = (TextView) ViewBindings.findChildViewById(inflated, tvOnTimeId);
            if (tvOnTime == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvOnTimeId)));
            }

            int tvSilentId = com.valledex.flashalerts.R.id.tvSilent;
            TextView tvSilent = (TextView) ViewBindings.findChildViewById(inflated, tvSilentId);
            if (tvSilent == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvSilentId)));
            }

            int tvSpeedFlashOffId = com.valledex.flashalerts.R.id.tvSpeedFlashOff;
            TextView tvSpeedFlashOff = (TextView) ViewBindings.findChildViewById(inflated, tvSpeedFlashOffId);
            if (tvSpeedFlashOff == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvSpeedFlashOffId)));
            }

            int tvSpeedFlashOnId = com.valledex.flashalerts.R.id.tvSpeedFlashOn;
            TextView tvSpeedFlashOn = (TextView) ViewBindings.findChildViewById(inflated, tvSpeedFlashOnId);
            if (tvSpeedFlashOn == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvSpeedFlashOnId)));
            }

            int tvTitleTestId = com.valledex.flashalerts.R.id.tvTitleTest;
            TextView tvTitleTest = (TextView) ViewBindings.findChildViewById(inflated, tvTitleTestId);
            if (tvTitleTest == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvTitleTestId)));
            }

            int tvVibrateId = com.valledex.flashalerts.R.id.tvVibrate;
            TextView tvVibrate = (TextView) ViewBindings.findChildViewById(inflated, tvVibrateId);
            if (tvVibrate == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(tvVibrateId)));
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one or a
            // subclass, otherwise this throws ClassCastException. Argument order must match the
            // binding constructor's parameters.
            return new FragmentFlashSettingsBinding(
                (ConstraintLayout) inflated, flNativeTop, groupAdjust, groupTest,
                ivActivatedOff, ivActivatedOn, ivListener, ivMenuOption,
                ivMenuSeekbar, ivTestFlash,
                nativeAdTopBinding, nativeAdsBinding,
                seekBarOffTime, seekBarOnTime,
                switchCompatNormal, switchCompatSilent, switchCompatVibrate,
                tvOffTime, tvOnTime
            );
        }
    }

    /**
     * ViewModelStore provider — returns requireActivity().getViewModelStore().
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // viewModel must first be read while the fragment is attached.
            ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    /**
     * ViewModelFactory provider — returns requireActivity().getDefaultViewModelProviderFactory().
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Carries the same attachment requirement. The activity's default factory builds the
            // HomeSettingsViewModel only when the store does not hold one yet.
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }
}
