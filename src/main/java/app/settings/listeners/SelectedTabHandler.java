/*
 * Receives the selected tab index. Only for index 0 does it ask the NativeAdHelper singleton to
 * show the "screen_flash_light" native ad inside the fragment's nativeAds container. A null or
 * nonzero index does nothing, and each later change back to 0 requests the ad again.
 */
package app.settings.listeners;

import app.ads.NativeAdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the home tab index (the view model's selectedTab): when the flash-light tab (0) is
 * shown, its native ad is requested, as the other home pages do for their own tabs.
 */
public final class SelectedTabHandler extends Lambda implements Function1 {
    public final FlashSettingsFragment fragment;

    public SelectedTabHandler(FlashSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Integer tab = (Integer) value;
        if (tab != null && tab.intValue() == 0) {
            NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(fragment.requireActivity(),
                    fragment.getBinding().nativeAds.rootView, "screen_flash_light", null);
        }
        return Unit.INSTANCE;
    }
}
