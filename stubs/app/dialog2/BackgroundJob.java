// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package app.dialog2;
public abstract class BackgroundJob { public abstract void load(); }
