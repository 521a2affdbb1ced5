package androidx.compose.ui.platform;

import java.util.Map;

/** App code R8 parked in this package: the results map and the last completed key of app/async/CompletionTask. */
public final class CompletionResults {
    public final Map results;
    public String lastKey;

    public CompletionResults(Map results) {
        this.results = results;
    }
}
