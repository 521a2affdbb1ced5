package eventlog;

import connector.AnalyticsBridge;

/** Stand-in for the Crashlytics origin event logger: logs through the analytics bridge. */
public class OriginEventLogger {
    public final AnalyticsBridge bridge;

    public OriginEventLogger(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }
}
