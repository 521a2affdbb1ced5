/*
 * Checks that ThrowingCallback's corruption handler throws the exact CorruptionException it is
 * given, neither wrapped nor copied.
 */
package fn;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.datastore.core.CorruptionException;

import org.junit.Test;

public class ThrowingCallbackTest {

    @Test
    public void corruptionIsRethrownUnchanged() {
        CorruptionException error = new CorruptionException("bad file", null);
        try {
            new ThrowingCallback<String>().handleCorruption(error, null);
            // fail throws an AssertionError, which the catch for Exception below does not take, so
            // a handler that returns normally fails the test.
            fail();
        } catch (Exception e) {
            assertSame(error, e);
        }
    }
}
