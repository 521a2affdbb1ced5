package connector;

/** Stand-in for the analytics connector's registration handle. */
public interface BridgeHandle {
}
