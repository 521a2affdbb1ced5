package components;

/** Stand-in for the Firebase component container: looks up a dependency by class. */
public interface ComponentLookup {
    <T> T get(Class<T> type);
}
