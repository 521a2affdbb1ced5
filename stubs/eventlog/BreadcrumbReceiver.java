package eventlog;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbProvider;

/** Stand-in for the Crashlytics breadcrumb receiver: the handlers that get analytics breadcrumbs. */
public class BreadcrumbReceiver implements BreadcrumbProvider {
    public final List<BreadcrumbListener> handlers = new ArrayList<>();

    @Override
    public void registerHandler(BreadcrumbListener handler) {
        handlers.add(handler);
    }
}
