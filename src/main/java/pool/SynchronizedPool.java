package pool;

/**
 * A pool whose acquire and release are guarded by a lock.
 */
public final class SynchronizedPool<T> extends SimplePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(T instance) {
        // Both methods lock the same object, so the duplicate check and the store in release
        // cannot interleave with acquire.
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
