/*
 * Shows six screen-flash modes in a vertical list and opens the matching activity when one is
 * chosen. The view binding is built lazily on first use, and the same instance serves onCreateView
 * and onViewCreated. The view model comes from the activity's store and factory, so it is shared
 * with other users of that store. Its selectedTab is observed for the view's lifetime, and
 * ScreenFlashAdShower reacts to it. A choice is matched by the item's display text, which is read
 * from the same string resources that built the list, and the launch is handed to
 * runWithInterstitial.
 */
package app.ui.screenflash;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActivityAdExtensions;
import app.callback.ScreenFlashCallback;
import app.databinding.FragmentScreenFlashBinding;
import app.home.HomeSettingsViewModel;
import nativead.NativeAdBinding2;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;
import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;
import com.valledex.flashalerts.ui.component.glitterlights.GlitterLightsActivity;
import com.valledex.flashalerts.ui.component.lightbulbs.LightBulbsActivity;
import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;
import com.valledex.flashalerts.ui.component.warninglights.WarningLightsActivity;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

import model.ScreenFlash;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class ScreenFlashFragment extends Fragment implements ScreenFlashCallback
{
    public static final int initialIndex = 0;
    /**
     * Holds one binding for the fragment's whole life: the first getValue inflates it, and later
     * calls return the same object.
     */
    public final Lazy binding;
    public final ViewModelLazy viewModel;
    
    public ScreenFlashFragment() {
        // Nothing is resolved until the first getValue. That call uses requireActivity, so it must
        // happen while the fragment is attached or it throws IllegalStateException.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeSettingsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras());
        // Inflates the layout lazily and binds its views.
        final class BindingFactory extends Lambda implements Function0 {
            BindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // With a null parent, no layout params come from a container; the root is attached
                // to the fragment's container later.
                final View view = ScreenFlashFragment.this.getLayoutInflater().inflate(R.layout.fragment_screen_fragment, null, false);
                // This follows the same pattern as the adapter's rows: nativeAd is checked first,
                // and missingId switches to rvScreenFlash only after nativeAd has been found.
                int missingId = R.id.nativeAd;
                final View nativeAdView = ViewBindings.findChildViewById(view, R.id.nativeAd);
                if (nativeAdView != null) {
                    final NativeAdBinding2 nativeAd = NativeAdBinding2.bind(nativeAdView);
                    final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvScreenFlash);
                    if (recyclerView != null) {
                        return new FragmentScreenFlashBinding((ConstraintLayout)view, nativeAd, recyclerView);
                    }
                    missingId = R.id.rvScreenFlash;
                }
                // Thrown from the first getValue, so it surfaces in onCreateView.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        this.binding = LazyKt.lazy(new BindingFactory());
    }
    
    @Override
    public void onScreenFlashSelected(final ScreenFlash screenFlash) {
        // Matching uses display text, not position or id. An item built from R.string.sos_flashs
        // reaches the third branch, and a name equal to none of the six strings does nothing.
        if (Intrinsics.areEqual(screenFlash.name, this.getString(R.string.light_bulbs))) {
            final FragmentActivity activity = this.requireActivity();
            final class OpenLightBulbs extends Lambda implements Function0 {
                OpenLightBulbs() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // requireContext is read when the callback runs, not when it is created, so a
                    // run after the fragment has detached throws IllegalStateException.
                    ScreenFlashFragment.this.startActivity(new Intent(ScreenFlashFragment.this.requireContext(), LightBulbsActivity.class));
                    return Unit.INSTANCE;
                }
            }
            // The launch is passed as a callback, so runWithInterstitial decides whether and when
            // the activity starts. Every branch below has this same shape.
            ActivityAdExtensions.runWithInterstitial(activity, new OpenLightBulbs());
        }
        else if (Intrinsics.areEqual(screenFlash.name, this.getString(R.string.car_flashing))) {
            final FragmentActivity activity = this.requireActivity();
            final class OpenCarFlashing extends Lambda implements Function0 {
                OpenCarFlashing() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ScreenFlashFragment.this.startActivity(new Intent(ScreenFlashFragment.this.requireContext(), CarFlashingActivity.class));
                    return Unit.INSTANCE;
                }
            }
            ActivityAdExtensions.runWithInterstitial(activity, new OpenCarFlashing());
        }
        else if (Intrinsics.areEqual(screenFlash.name, this.getString(R.string.sos_flashs))) {
            final FragmentActivity activity = this.requireActivity();
            final class OpenSosFlashs extends Lambda implements Function0 {
                OpenSosFlashs() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ScreenFlashFragment.this.startActivity(new Intent(ScreenFlashFragment.this.requireContext(), SosFlashsActivity.class));
                    return Unit.INSTANCE;
                }
            }
            ActivityAdExtensions.runWithInterstitial(activity, new OpenSosFlashs());
        }
        else if (Intrinsics.areEqual(screenFlash.name, this.getString(R.string.glitter_lights))) {
            final FragmentActivity activity = this.requireActivity();
            final class OpenGlitterLights extends Lambda implements Function0 {
                OpenGlitterLights() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ScreenFlashFragment.this.startActivity(new Intent(ScreenFlashFragment.this.requireContext(), GlitterLightsActivity.class));
                    return Unit.INSTANCE;
                }
            }
            ActivityAdExtensions.runWithInterstitial(activity, new OpenGlitterLights());
        }
        else if (Intrinsics.areEqual(screenFlash.name, this.getString(R.string.warning_lights))) {
            final FragmentActivity activity = this.requireActivity();
            final class OpenWarningLights extends Lambda implements Function0 {
                OpenWarningLights() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ScreenFlashFragment.this.startActivity(new Intent(ScreenFlashFragment.this.requireContext(), WarningLightsActivity.class));
                    return Unit.INSTANCE;
                }
            }
            ActivityAdExtensions.runWithInterstitial(activity, new OpenWarningLights());
        }
        else if (Intrinsics.areEqual(screenFlash.name, this.getString(R.string.custom_lights))) {
            final FragmentActivity activity = this.requireActivity();
            final class OpenCustomLights extends Lambda implements Function0 {
                OpenCustomLights() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ScreenFlashFragment.this.startActivity(new Intent(ScreenFlashFragment.this.requireContext(), CustomLightsActivity.class));
                    return Unit.INSTANCE;
                }
            }
            ActivityAdExtensions.runWithInterstitial(activity, new OpenCustomLights());
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The inflater and container go unused. The root comes from the lazy binding, so a later
        // onCreateView returns the very same view.
        return ((FragmentScreenFlashBinding)this.binding.getValue()).rootView;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final FragmentScreenFlashBinding fragmentScreenFlashBinding = (FragmentScreenFlashBinding)this.binding.getValue();
        final RecyclerView rvScreenFlash = fragmentScreenFlashBinding.rvScreenFlash;
        final HomeSettingsViewModel homeSettingsViewModel = (HomeSettingsViewModel)this.viewModel.getValue();
        final Context context = this.requireContext();
        // These same string resources serve as match keys in onScreenFlashSelected, which keeps an
        // item's text and its branch in step.
        final String lightBulbs = context.getString(R.string.light_bulbs);
        final String carFlashing = context.getString(R.string.car_flashing);
        final String sosFlashs = context.getString(R.string.sos_flashs);
        final String customLights = context.getString(R.string.custom_lights);
        final String glitterLights = context.getString(R.string.glitter_lights);
        final String warningLights = context.getString(R.string.warning_lights);
        // Array order is list order: light bulbs, car flashing, SOS, custom, glitter, warning.
        final ArrayList screenFlashes = kotlin.collections.CollectionsKt.arrayListOf(new ScreenFlash[] { new ScreenFlash(R.drawable.ic_light_bulbs, R.drawable.bg_item_light_bulbs, lightBulbs), new ScreenFlash(R.drawable.ic_car_flashing, R.drawable.bg_car_flashing, carFlashing), new ScreenFlash(R.drawable.ic_sos_flashs, R.drawable.bg_sos_flashs, sosFlashs), new ScreenFlash(R.drawable.ic_custom_lights, R.drawable.bg_custom_lights, customLights), new ScreenFlash(R.drawable.ic_glitter_lights, R.drawable.bg_glitter_lights, glitterLights), new ScreenFlash(R.drawable.ic_warning_lights, R.drawable.bg_warning_lights, warningLights) });
        // The fragment itself is the adapter's callback.
        rvScreenFlash.setAdapter(new ScreenFlashAdapter(this, screenFlashes));
        // Vertical and not reversed, so the first item is at the top.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false);
        rvScreenFlash.setLayoutManager(layoutManager);
        // getValue returns the instance already resolved above.
        final LiveData selectedTab = ((HomeSettingsViewModel)this.viewModel.getValue()).selectedTab;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Because it is bound to the view's lifecycle, the observer is removed when the view is
        // destroyed. On becoming active it receives the latest value if one is set, so a tab
        // already at 3 shows the ad right away.
        selectedTab.observe(viewLifecycleOwner, new FunctionObserver(new ScreenFlashAdShower(this)));
    }
}
