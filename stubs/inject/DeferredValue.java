package inject;

/** Stand-in for the Firebase deferred dependency: its handler gets the provider once available. */
public interface DeferredValue {
    interface Handler {
        void onAvailable(ValueProvider provider);
    }
}
