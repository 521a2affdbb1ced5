package app.compat;

/** One of the two contracts DeprecatedBridge joins; it declares no members. */
public interface CompatContract {
}
