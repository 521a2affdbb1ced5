/*
 * Returns, on each invoke, the hosting activity's default ViewModel factory, so a ViewModelLazy
 * creates view models through the activity rather than the fragment.
 */
package ui.textled;

import androidx.fragment.app.Fragment;

public final class ActivityFactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
