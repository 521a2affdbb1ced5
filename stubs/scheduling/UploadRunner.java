package scheduling;

import store.HealthMetricsSource;

/** Stand-in for the DataTransport uploader: its client health metrics store. */
public class UploadRunner {
    public final HealthMetricsSource metricsStore;

    public UploadRunner(HealthMetricsSource metricsStore) {
        this.metricsStore = metricsStore;
    }
}
