// STAND-IN (LIB): ads SDK plumbing — change listener
package app.events;

public interface ChangeListener {
    void onChange(ChangeEvent event);
}
