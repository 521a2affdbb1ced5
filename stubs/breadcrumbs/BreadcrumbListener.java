package breadcrumbs;

/** Stand-in for the Crashlytics breadcrumb handler: receives breadcrumb messages. */
public interface BreadcrumbListener {
    void handleBreadcrumb(String breadcrumb);
}
