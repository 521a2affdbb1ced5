package eventlog;

import java.util.concurrent.TimeUnit;

/** Stand-in for the Crashlytics blocking event logger; logging needs Crashlytics itself, so it only takes the logger and the time unit. */
public class BlockingEventLogger {
    public BlockingEventLogger(OriginEventLogger logger, TimeUnit timeUnit) {
    }
}
