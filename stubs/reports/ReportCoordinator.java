package reports;

/** Stand-in for the Crashlytics session reporting coordinator; the dispatcher only holds it. */
public class ReportCoordinator {
}
