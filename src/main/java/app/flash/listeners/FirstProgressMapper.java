/*
 * Turns a seek bar progress value into label text by passing its int value to the fragment's
 * formatSeconds; a non-Number argument throws ClassCastException.
 */
package app.flash.listeners;

public final class FirstProgressMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public FirstProgressMapper(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return fragment.formatSeconds(intValue);
    }
}
