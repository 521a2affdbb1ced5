/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and passes each emitted value to
 * it. Equality and hash code follow the wrapped function, so two wrappers around equal functions
 * count as the same observer.
 */
package app.ui.screenflash;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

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
    public final void onChanged(final Object value) {
        // The function's return value is discarded.
        this.function.invoke(value);
    }
    
    @Override
    public final boolean equals(final Object other) {
        // Another object is equal when it is both an Observer and a FunctionAdapter, and wraps an
        // equal function.
        final boolean isFunctionAdapter = other instanceof Observer && other instanceof FunctionAdapter;
        boolean equal = false;
        if (isFunctionAdapter) {
            equal = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        }
        return equal;
    }
    
    @Override
    public final int hashCode() {
        // Matches equals, which compares only the wrapped function.
        return this.function.hashCode();
    }
}
