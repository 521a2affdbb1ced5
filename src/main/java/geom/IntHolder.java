/*
 * Mutable box holding one int that callers can read and overwrite.
 */
package geom;

public final class IntHolder {
    public int index;
}
