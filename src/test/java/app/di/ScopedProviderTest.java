/*
 * Checks that ScopedProvider.of caches its delegate's first result and that wrapping an already
 * scoped provider returns the same instance.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.di.provider.ScopedProvider;

import javax.inject.Provider;

import org.junit.Test;

public class ScopedProviderTest {

    @Test
    public void theDelegateRunsOnceAndAScopedProviderIsNotWrappedAgain() {
        final int[] calls = {0};
        Provider<Object> delegate = new Provider<Object>() {
            @Override
            public Object get() {
                // Counting calls shows that later get() calls are answered from the cache and
                // never reach the delegate.
                calls[0]++;
                return new Object();
            }
        };
        Provider scoped = ScopedProvider.of(delegate);
        Object first = scoped.get();
        assertSame(first, scoped.get());
        assertEquals(1, calls[0]);
        // Passing a scoped provider back in returns that same object, so no second caching layer
        // is added.
        assertSame(scoped, ScopedProvider.of(scoped));
    }
}
