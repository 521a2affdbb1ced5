package breadcrumbs;

/** Stand-in for the Crashlytics breadcrumb source. */
public interface BreadcrumbProvider {
    void registerHandler(BreadcrumbListener handler);
}
