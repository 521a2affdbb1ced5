package app.ui.screenflash;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import me.a_2;

import ne.l_2;

/**
 * Returns the host activity's default factory, which pairs with the activity-scoped store.
 * requireActivity throws if the fragment is detached.
 */
public final class ViewModelFactoryProvider extends l_2 implements a_2
{
    public final Fragment fragment;
    
    public ViewModelFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
