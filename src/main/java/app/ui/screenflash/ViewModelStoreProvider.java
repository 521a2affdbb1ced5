/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it live as long as
 * the activity and are shared with its other users.
 */
package app.ui.screenflash;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;
    
    public ViewModelStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
