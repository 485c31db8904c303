/*
 * Declares one no-argument callback, stopTimers, for implementers to act on.
 */
package app.listeners;

public interface ProgressListener {
    void stopTimers();
}
