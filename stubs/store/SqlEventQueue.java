package store;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Stand-in for the DataTransport SQLite event store: the cursor callback type and metadata
 * entries; recording dropped events needs its database, so here it does nothing.
 */
public class SqlEventQueue {
    public interface CursorFunction {
        Object apply(Object cursor);
    }

    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public static final class MetadataEntry {
        public MetadataEntry(String key, String value) {
        }
    }
}
