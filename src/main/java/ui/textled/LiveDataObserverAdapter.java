/*
 * Lets a Kotlin one-argument function act as a LiveData Observer: each value delivered to
 * onChanged is forwarded to the wrapped function.
 */
package ui.textled;

import androidx.lifecycle.Observer;

public final class LiveDataObserverAdapter
implements Observer,
kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two adapters are equal when the other one is also a function-adapting Observer wrapping an
     * equal function, so a fresh wrapper around the same function matches an earlier one; hashCode
     * follows the same function to stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            Object otherFunction = ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate();
            return kotlin.jvm.internal.Intrinsics.areEqual(this.function, otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public LiveDataObserverAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
