package analytics;

/** Stand-in for the Crashlytics analytics listener: where breadcrumb and origin events go. */
public class AnalyticsListener {
    public Object breadcrumbReceiver;
    public Object originReceiver;
}
