package fn;

import d2.b_2;

public final class ThrowingCallback<T> implements b_2<T> {
    @Override
    public final Object a(d2.a_2 error) throws d2.a_2 {
        // Never returns a value; the received error is rethrown unchanged.
        throw error;
    }
}
