package app.di.provider;

import javax.inject.Provider;

/**
 * Caches the delegate's first result via double-checked locking on the volatile value.
 */
public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = ScopedProvider.UNINITIALIZED;
    public volatile Provider<T> provider;

    public static Provider of(Provider delegate) {
        // An existing ScopedProvider is returned as is rather than wrapped again.
        return (Object) delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    public ScopedProvider(Provider delegate) {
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
