package connector;

/** Stand-in for the analytics connector: registers a listener for one event origin, or returns null. */
public interface AnalyticsBridge {
    BridgeHandle registerListener(String origin, Object listener);
}
