/*
 * Tests SimplePool and SynchronizedPool against the androidx Pools.Pool contract: last-in,
 * first-out reuse, a fixed capacity, refusal of a second release of the same instance, and refusal
 * of a size below 1. The last test checks the debug-name text that Checks.appendDebugName writes.
 */
package pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;

public class PoolsTest {

    @Test
    public void acquireHandsBackTheLastReleasedInstanceAndAFullPoolRefuses() {
        Pools.Pool<Object> pool = new SimplePool<>(2);
        Object a = new Object();
        Object b = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(a));
        assertTrue(pool.release(b));
        // Capacity 2 is already used, so a third release returns false and the object is not kept.
        assertFalse(pool.release(new Object()));
        // b was released last, so it comes back first; a comes next, and then the empty pool gives
        // null.
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void releasingAnInstanceTwiceThrowsWhileAnEqualOneIsTaken() {
        SynchronizedPool<String> pool = new SynchronizedPool<>(3);
        String s = new String("x");
        pool.release(s);
        // An equal but distinct string is accepted, so the duplicate check compares identity, not
        // equals.
        assertTrue(pool.release(new String("x")));
        try {
            // s is still held by the pool, so releasing it again throws IllegalStateException.
            pool.release(s);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPoolNeedsRoom() {
        // A size of 0 is refused with IllegalArgumentException when the pool is built.
        new SimplePool<Object>(0);
    }

    @Test
    public void debugNameIsClassNameAndIdentityHash() {
        LifecycleOwner owner = new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return null;
            }
        };
        StringBuilder sb = new StringBuilder();
        Checks.appendDebugName(sb, owner);
        // The expected text is the class name without its package, an open brace, and the identity
        // hash in hex, with no closing brace.
        assertEquals("PoolsTest$1{" + Integer.toHexString(System.identityHashCode(owner)), sb.toString());
        StringBuilder none = new StringBuilder();
        Checks.appendDebugName(none, null);
        // A null object writes the word null.
        assertEquals("null", none.toString());
    }
}
