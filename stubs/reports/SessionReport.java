package reports;

import java.io.File;

/** Stand-in for a Crashlytics report with its session id and the file it was read from. */
public abstract class SessionReport {
    public abstract String getSessionId();

    public abstract File getReportFile();
}
