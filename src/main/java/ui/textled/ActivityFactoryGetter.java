package ui.textled;

import androidx.fragment.app.Fragment;

/**
 * Supplies the host activity's default ViewModel factory. It pairs with
 * ActivityViewModelStoreGetter and throws when the fragment is detached.
 */
public final class ActivityFactoryGetter extends ne.l_2 implements me.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Object object = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return object;
    }

    public ActivityFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
