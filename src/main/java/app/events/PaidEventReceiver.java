/*
 * Lives in another package but adds nothing; its constructor only forwards the tag.
 */
package app.events;

import app.dispatch.PaidEventCallback;

/** Paid-event listener of a loaded ad; records the revenue as PaidEventCallback does. */
public final class PaidEventReceiver extends PaidEventCallback {
    public PaidEventReceiver(int tag) {
        super(tag);
    }
}
