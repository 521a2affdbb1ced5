package components;

/** Stand-in for a Firebase qualified dependency key: the type it names. */
public final class QualifiedKey {
    public Class<?> type;
}
