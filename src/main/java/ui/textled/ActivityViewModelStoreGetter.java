/*
 * Returns, on each invoke, the hosting activity's ViewModelStore, so view models resolved with it
 * belong to the activity and can be shared with its other fragments.
 */
package ui.textled;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelStoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
