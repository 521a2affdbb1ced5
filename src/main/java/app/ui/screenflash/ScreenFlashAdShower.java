package app.ui.screenflash;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdHelper;
import app.databinding.FragmentScreenFlashBinding;

import kotlin.jvm.internal.Lambda;

/**
 * Receives each selectedTab value through FunctionObserver. A null value, or any value other
 * than 3, does nothing.
 */
public final class ScreenFlashAdShower extends Lambda implements kotlin.jvm.functions.Function1
{
    public final ScreenFlashFragment screenFlashFragment;
    
    public ScreenFlashAdShower(final ScreenFlashFragment screenFlashFragment) {
        super(1);
        this.screenFlashFragment = screenFlashFragment;
    }
    
    @Override
    public final Object invoke(final Object value) {
        final Integer tab = (Integer)value;
        // Shows the native ad in the fragment's ad slot once the observed value is 3.
        if (tab != null && tab.intValue() == 3) {
            final NativeAdHelper helper = NativeAdHelper.SingletonHolder.INSTANCE;
            final ScreenFlashFragment fragment = this.screenFlashFragment;
            final FragmentActivity activity = fragment.requireActivity();
            // Each delivery of 3 asks for the ad again. That includes the latest value being sent
            // again after the view is recreated.
            helper.showNativeAd(activity, ((FragmentScreenFlashBinding)fragment.binding.getValue()).nativeAd.rootView, "screen_flash", null);
        }
        return Unit.INSTANCE;
    }
}
