package store;

import java.util.HashMap;
import java.util.Map;

import codec.PayloadEncoding;
import events.DroppedEvent;

/**
 * Stand-in for the DataTransport SQLite event store: the cursor callback type, the default
 * encoding, metadata entries, and the dropped-event counts per (log source, reason).
 */
public class SqlEventQueue {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");
    public final Map<String, Long> droppedCounts = new HashMap<>();

    public interface CursorFunction {
        Object apply(Object cursor);
    }

    public void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = droppedCounts.get(key);
        droppedCounts.put(key, (old == null ? 0L : old) + count);
    }

    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof MetadataEntry && key.equals(((MetadataEntry) o).key) && value.equals(((MetadataEntry) o).value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
