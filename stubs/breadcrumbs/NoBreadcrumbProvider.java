package breadcrumbs;

/** Stand-in for the Crashlytics disabled breadcrumb source: it keeps no handler. */
public class NoBreadcrumbProvider implements BreadcrumbProvider {
    @Override
    public void registerHandler(BreadcrumbListener handler) {
    }
}
