// STAND-IN (COMPILE-ONLY): presenter base — not reached by any job
package app.listeners;
public interface PresenterListener {}
