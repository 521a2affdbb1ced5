/*
 * Adds nothing of its own; the constructor only forwards the tag upward.
 */
package app.dispatch;

/** Paid-event listener of a loaded ad; records the revenue as PaidEventCallback does. */
public final class PaidEventHandler extends PaidEventCallback {
    public PaidEventHandler(int tag) {
        super(tag);
    }
}
