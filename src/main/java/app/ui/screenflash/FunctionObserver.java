package app.ui.screenflash;

import androidx.lifecycle.Observer;

import me.l_2;

import ne.f;
import ne.k_2;

/**
 * Forwards each LiveData change to the wrapped function. Equality and hashCode both depend only on
 * that function.
 */
public final class FunctionObserver implements Observer, f
{
    public final l_2 function;
    
    public FunctionObserver(final ScreenFlashAdShower function) {
        this.function = function;
    }
    
    @Override
    public final l_2 a() {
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
        final boolean b = o instanceof Observer && o instanceof f;
        boolean a = false;
        if (b) {
            a = k_2.a(this.function, ((f)o).a());
        }
        return a;
    }
    
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
