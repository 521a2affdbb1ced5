package analytics;

import java.util.ArrayList;

import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.NoBreadcrumbProvider;

/**
 * Stand-in for the Crashlytics deferred analytics proxy: until analytics is available it holds a
 * disabled breadcrumb source and keeps the handlers registered meanwhile.
 */
public class AnalyticsProxy {
    public final ArrayList<BreadcrumbListener> pendingHandlers = new ArrayList<>();
    public BreadcrumbProvider breadcrumbSource = new NoBreadcrumbProvider();
    public Object eventLogger;
}
