/*
 * A fixed-capacity object pool that uses its array as a stack. release pushes an instance on top,
 * acquire pops the most recently released one, and size counts the filled slots starting at index
 * 0.
 */
package pool;

public class SimplePool<T> implements androidx.core.util.Pools.Pool<T> {

    public final Object[] elements;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        elements = new Object[maxPoolSize];
    }

    @Override
    public boolean release(T instance) {
        boolean contains = false;
        // The identity scan over the filled slots runs before the capacity check, so releasing the
        // same instance twice throws even when the pool is full.
        for (int i = 0, count = size; i < count; i++) {
            if (elements[i] == instance) {
                contains = true;
                break;
            }
        }
        if (contains) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < elements.length) {
            elements[size] = instance;
            size++;
            return true;
        }
        // The pool is full, so the instance is not stored and stays with the caller.
        return false;
    }

    @Override
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            @SuppressWarnings("unchecked")
            T instance = (T) elements[lastPooledIndex];
            // Clearing the slot drops the array's reference to the instance that is being handed
            // out.
            elements[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }
}
