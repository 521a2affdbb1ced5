/*
 * A mutable holder: results is fixed at construction, while lastKey stays null until a caller sets
 * it.
 */
package androidx.compose.ui.platform;

import java.util.Map;

/** The results map and the last completed key of app/async/CompletionTask. */
public final class CompletionResults {
    public final Map results;
    public String lastKey;

    public CompletionResults(Map results) {
        this.results = results;
    }
}
