package eventlog;

import connector.AnalyticsBridge;

/** Stand-in for the Crashlytics origin event logger; logging through the analytics bridge needs Crashlytics itself. */
public class OriginEventLogger {
    public OriginEventLogger(AnalyticsBridge bridge) {
    }
}
