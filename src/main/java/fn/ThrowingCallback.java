package fn;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import kotlin.coroutines.Continuation;

public final class ThrowingCallback<T> implements CorruptionHandler<T> {
    @Override
    public final Object handleCorruption(CorruptionException error, Continuation<? super T> continuation) {
        // Never returns a value; the received error is rethrown unchanged.
        throw ThrowingCallback.<RuntimeException>rethrowUnchecked(error);
    }

    // The suspending interface method declares no checked exception; this rethrows it as is.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
