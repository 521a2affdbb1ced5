package store;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for the DataTransport event store operations the dispatchers call. */
public interface EventQueue {
    int cleanUp();

    Iterable<TransportContext> loadActiveContexts();
}
