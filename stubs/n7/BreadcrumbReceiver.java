// STAND-IN (COMPILE-ONLY): Crashlytics — not reached by any job
package n7;
public interface BreadcrumbReceiver { void onBreadcrumb(String breadcrumb); }
