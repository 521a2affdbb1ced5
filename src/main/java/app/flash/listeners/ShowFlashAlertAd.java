package app.flash.listeners;

import ae.z_2;

import app.ads.NativeAdHelper;

public final class ShowFlashAlertAd extends ne.l_2 implements me.l_2 {
    public final HomeFragment fragment;

    public ShowFlashAlertAd(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the value 2 shows the native ad in adContainer under "screen_flash_alert". Null or
        // any other value does nothing.
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 2) {
            String tag = NativeAdHelper.TAG;
            NativeAdHelper nativeAdHelper = NativeAdHelper.Holder.INSTANCE;
            // requireActivity() throws IllegalStateException if the fragment is not attached.
            androidx.fragment.app.r_2 activity = fragment.requireActivity();
            int flag = HomeFragment.DEFAULT_FLAG;
            nativeAdHelper.showNativeAd2(activity, fragment.getBinding().adContainer, "screen_flash_alert", fragment);
        }
        return z_2.a;
    }
}
