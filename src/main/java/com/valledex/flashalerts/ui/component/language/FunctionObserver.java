/*
 * Adapts a one-argument function into a LiveData Observer and forwards each emitted value to it;
 * LanguageActivity wraps a LanguageListCallback this way to observe the language list.
 */
package com.valledex.flashalerts.ui.component.language;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(LanguageListCallback function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p1) {
        function.invoke(p1);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        // Two observers are equal when the other is also an Observer exposing a function delegate
        // and both delegates are equal; hashCode agrees by using the delegate's hash.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function1 otherFn = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            isEqual = Intrinsics.areEqual(function, otherFn);
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
