/*
 * Pairs a mutable pending count, set at construction and changed by its users, with the fixed
 * Runnable to run when that count reaches zero.
 */
package app.sync;

/** Counts the pending units of work; app/async/CompletionTask runs onComplete when it reaches zero. */
public final class PendingCounter {
    public int pending;
    public final Runnable onComplete;

    public PendingCounter(int pending, Runnable onComplete) {
        this.pending = pending;
        this.onComplete = onComplete;
    }
}
