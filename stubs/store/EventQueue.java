package store;

import contexts.DeliveryContext;

/** Stand-in for the DataTransport event store operations the dispatchers call. */
public interface EventQueue {
    int cleanUp();

    Iterable<DeliveryContext> loadActiveContexts();
}
