/*
 * Checks that CompletionTask instances sharing one PendingCounter each count it down once and that
 * only the last one runs the counter's callback. It also checks where putResult writes its data:
 * the name goes into the map behind CompletionResults and the value goes into the map behind
 * MapHolder.
 */
package app.async;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.platform.CompletionResults;

import app.store.MapHolder;
import app.sync.PendingCounter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CompletionTaskTest {

    @Test
    public void eachUnitCountsDownOnceAndTheLastOneRunsTheCallback() {
        final int[] done = {0};
        // Starting the count at 2 means the callback should fire only after both tasks below have
        // finished.
        PendingCounter counter = new PendingCounter(2, new Runnable() {
            @Override
            public void run() {
                done[0]++;
            }
        });
        Map<String, String> names = new HashMap<>();
        Map<String, Object> results = new HashMap<>();
        CompletionResults target = new CompletionResults(names);

        // This task counts the shared counter from 2 down to 1, so the callback must not have run
        // yet.
        new CompletionTask(counter, new MapHolder(results), target).putResult("a", "A", 1);
        assertEquals(0, done[0]);
        // A null holder is accepted here because complete() takes no value to store, and this
        // second count-down reaches zero.
        new CompletionTask(counter, null, target).complete("b");
        assertEquals(1, done[0]);
        assertEquals("A", names.get("a"));
        assertEquals(1, results.get("a"));
        assertEquals("b", target.lastKey);
    }
}
