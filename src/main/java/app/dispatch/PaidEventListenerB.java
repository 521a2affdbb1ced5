/*
 * A separate subclass with no added behaviour; its constructor just forwards the tag.
 */
package app.dispatch;

/** Paid-event listener of a loaded ad; records the revenue as PaidEventCallback does. */
public final class PaidEventListenerB extends PaidEventCallback {
    public PaidEventListenerB(int tag) {
        super(tag);
    }
}
