// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package app.listeners;
public interface DismissCallback { void onDismissed(); }
