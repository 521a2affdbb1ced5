package inject;

/** Stand-in for the Firebase dependency provider. */
public interface ValueProvider {
    Object get();
}
