// STAND-IN (COMPILE-ONLY): Crashlytics — not reached by any job
package n7;
public interface BreadcrumbProvider { void setEventReceiver(BreadcrumbReceiver receiver); }
