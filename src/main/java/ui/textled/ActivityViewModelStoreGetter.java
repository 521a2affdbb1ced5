package ui.textled;

import androidx.fragment.app.Fragment;

/**
 * Supplies the host activity's ViewModelStore. requireActivity throws IllegalStateException when
 * the fragment is detached.
 */
public final class ActivityViewModelStoreGetter extends ne.l_2 implements me.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Object object = this.fragment.requireActivity().getViewModelStore();
        return object;
    }

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
