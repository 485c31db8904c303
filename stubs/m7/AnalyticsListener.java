// STAND-IN (COMPILE-ONLY): Crashlytics — not reached by any job
package m7;
public interface AnalyticsListener { void onAnalyticsEvent(String name, android.os.Bundle params); }
