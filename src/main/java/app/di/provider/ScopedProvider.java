package app.di.provider;

import app.di.provider.b_2;
import zd.a_2;

/**
 * Caches the delegate's first result via double-checked locking on the volatile value.
 */
public final class ScopedProvider<T> implements a_2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = ScopedProvider.UNINITIALIZED;
    public volatile a_2<T> provider;

    public static a_2 of(b_2 delegate) {
        // An existing ScopedProvider is returned as is rather than wrapped again.
        return (Object) delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    public ScopedProvider(b_2 delegate) {
        this.provider = delegate;
    }

    @Override
    public final T get() {
        Object obj;
        Object obj2 = this.value;
        Object obj3 = UNINITIALIZED;
        if (obj2 == obj3) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj3) {
                    obj = this.provider.get();
                    Object obj4 = this.value;
                    // A recursive get() during creation must have stored this same object.
                    if (!(obj4 != obj3) || obj4 == obj) {
                        this.value = obj;
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                }
            }
            return (T) obj;
        }
        return (T) obj2;
    }
}
