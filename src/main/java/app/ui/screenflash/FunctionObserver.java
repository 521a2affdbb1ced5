package app.ui.screenflash;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each LiveData change to the wrapped function. Equality and hashCode both depend only on
 * that function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter
{
    public final Function1 function;
    
    public FunctionObserver(final ScreenFlashAdShower function) {
        this.function = function;
    }
    
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }
    
    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Another object is equal when it is both an Observer and an f, and wraps an equal
        // function.
        final boolean b = o instanceof Observer && o instanceof FunctionAdapter;
        boolean a = false;
        if (b) {
            a = Intrinsics.areEqual(this.function, ((FunctionAdapter)o).getFunctionDelegate());
        }
        return a;
    }
    
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
