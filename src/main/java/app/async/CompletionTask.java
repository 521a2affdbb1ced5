/*
 * Records a finished step and counts it off a pending counter. Each of the three fields is untyped
 * and cast when used: target to CompletionResults, mapHolder to MapHolder and latch to
 * PendingCounter. complete stores only the key. putResult stores the key's value, and also the
 * result when mapHolder is set. Both then decrement pending while holding the counter's lock.
 */
package app.async;

import androidx.compose.ui.platform.CompletionResults;

import app.store.MapHolder;
import app.sync.PendingCounter;

public final class CompletionTask {
    public final Object latch;

    public final Object mapHolder;

    public final Object target;

    public CompletionTask(final Object latch, final Object mapHolder, final Object target) {
        this.latch = latch;
        this.mapHolder = mapHolder;
        this.target = target;
    }

    public final void complete(final String key) {
        final CompletionResults holder = (CompletionResults) this.target;
        // Overwritten on each call, so only the most recent key is kept.
        holder.lastKey = key;
        // Counts down the shared counter and runs its callback once nothing is pending any more.
        final PendingCounter counter = (PendingCounter) this.latch;
        synchronized (counter) {
            // The test is <= 0 rather than == 0, so once the count has reached zero, each later
            // call drops it further and runs onComplete again, still inside the lock.
            if (--counter.pending <= 0) {
                final Runnable onComplete = counter.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }

    public final void putResult(final String key, final String value, final Object result) {
        ((CompletionResults) this.target).results.put(key, value);
        final MapHolder mapHolder = (MapHolder) this.mapHolder;
        if (mapHolder != null) {
            // A null mapHolder skips only this map; results is still updated and the count still
            // drops.
            mapHolder.map.put(key, result);
        }
        final PendingCounter counter = (PendingCounter) this.latch;
        synchronized (counter) {
            if (--counter.pending <= 0) {
                final Runnable onComplete = counter.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
