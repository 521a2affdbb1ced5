package contexts;

/** Stand-in for the DataTransport transport context: the backend a batch of events goes to. */
public final class DeliveryContext {
    public final String backendName;

    public DeliveryContext(String backendName) {
        this.backendName = backendName;
    }
}
