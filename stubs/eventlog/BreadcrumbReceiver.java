package eventlog;

import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbProvider;

/** Stand-in for the Crashlytics breadcrumb receiver: sending breadcrumbs needs Crashlytics itself, so here it keeps no handler. */
public class BreadcrumbReceiver implements BreadcrumbProvider {
    @Override
    public void registerHandler(BreadcrumbListener handler) {
    }
}
