/*
 * Reacts to an integer state value: only the value 2 makes the shared NativeAdHelper show a native
 * ad in the fragment's adContainer under the screen_flash_alert key. Null or any other value does
 * nothing, and Unit is returned either way.
 */
package app.flash.listeners;

import kotlin.Unit;

import app.ads.NativeAdHelper;

public final class ShowFlashAlertAd extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public ShowFlashAlertAd(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 2) {
            NativeAdHelper nativeAdHelper = NativeAdHelper.SingletonHolder.INSTANCE;
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            nativeAdHelper.showNativeAd(activity, fragment.getBinding().adContainer, "screen_flash_alert", fragment);
        }
        return Unit.INSTANCE;
    }
}
