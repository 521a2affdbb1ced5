package store;

/** Stand-in for the DataTransport client health metrics store. */
public interface HealthMetricsSource {
    Object loadMetrics();

    void reset();
}
