package scheduling;

import store.HealthMetricsSource;

/** Stand-in for the DataTransport uploader: its client health metrics store. */
public class UploadRunner {
    public HealthMetricsSource metricsStore;
}
