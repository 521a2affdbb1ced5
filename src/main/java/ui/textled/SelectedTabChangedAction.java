/*
 * Observer function for the selected tab index. When the index is 1, it asks the shared
 * NativeAdHelper to fill the fragment's native-ad slot under the screen_text_flashlight name,
 * passing no callback.
 */
package ui.textled;

import app.ads.NativeAdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Follows the home tab index (the view model's selectedTab): when the LED scroller tab (1) is
 * shown, its native ad is requested, as the screen-light tab does for tab 3.
 */
public final class SelectedTabChangedAction extends Lambda implements Function1 {
    public final TextFlashFragment fragment;

    public SelectedTabChangedAction(TextFlashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Integer tab = (Integer) value;
        // A null index or any other tab does nothing. The ad request repeats each time the value 1
        // is emitted again.
        if (tab != null && tab.intValue() == 1) {
            NativeAdHelper.SingletonHolder.INSTANCE.showNativeAd(fragment.requireActivity(),
                    fragment.getBinding().nativeAd.rootView, "screen_text_flashlight", null);
        }
        return Unit.INSTANCE;
    }
}
