/*
 * Supplies the host activity's default ViewModel factory on demand, for ScreenFlashFragment's
 * ViewModelLazy.
 */
package app.ui.screenflash;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;
    
    public ViewModelFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        // Evaluated only when invoke runs, and requireActivity throws IllegalStateException if the
        // fragment is not attached at that moment.
        final ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
