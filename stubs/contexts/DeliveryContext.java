package contexts;

/** Stand-in for the DataTransport transport context: the backend a batch of events goes to; it is only passed on. */
public final class DeliveryContext {
}
