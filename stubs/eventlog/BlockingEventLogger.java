package eventlog;

import java.util.concurrent.TimeUnit;

/** Stand-in for the Crashlytics blocking event logger: waits up to timeout for an event to be logged. */
public class BlockingEventLogger {
    public final OriginEventLogger logger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public BlockingEventLogger(OriginEventLogger logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}
