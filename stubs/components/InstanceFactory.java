package components;

/** Stand-in for the Firebase component factory. */
public interface InstanceFactory {
    Object create(ComponentLookup lookup);
}
