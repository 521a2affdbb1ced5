/*
 * Caches the first result of a wrapped Provider so later get() calls return it without calling the
 * delegate again. The first call locks, invokes the delegate, stores its result and drops the
 * delegate reference. After that, a volatile read of value returns the cached object without
 * locking.
 */
package app.di.provider;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel compared by identity, so even a null result from the delegate counts as stored.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = ScopedProvider.UNINITIALIZED;
    public volatile Provider<T> provider;

    public static Provider of(Provider delegate) {
        return delegate instanceof ScopedProvider ? delegate : new ScopedProvider(delegate);
    }

    public ScopedProvider(Provider delegate) {
        this.provider = delegate;
    }

    @Override
    public final T get() {
        Object result;
        Object current = this.value;
        if (current == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    Object stored = this.value;
                    // The lock is reentrant, so a nested get() from inside the delegate may
                    // already have stored a value; it must be the identical object, or the call
                    // fails.
                    if (!(stored != UNINITIALIZED) || stored == result) {
                        this.value = result;
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + stored + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
            return (T) result;
        }
        return (T) current;
    }
}
