package reports;

import java.io.File;

/** Stand-in for a Crashlytics report with its session id and the file it was read from. */
public class SessionReport {
    public final String sessionId;
    public final File reportFile;

    public SessionReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
