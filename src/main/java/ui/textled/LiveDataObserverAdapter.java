package ui.textled;

import androidx.lifecycle.Observer;

/**
 * Adapts a function to a LiveData Observer. equals and hashCode follow the wrapped function, so
 * two adapters around the same function compare equal.
 */
public final class LiveDataObserverAdapter
implements Observer,
ne.f {
    public final me.l_2 function;

    @Override
    public final me.l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof ne.f) {
            me.l_2 otherFunction = ((ne.f) other).a();
            boolean equal = ne.k_2.a(this.function, otherFunction);
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public LiveDataObserverAdapter(me.l_2 function) {
        this.function = function;
    }
}
