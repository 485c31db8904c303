// STAND-IN (LIB): ads SDK plumbing — change event
package app.events;

public interface ChangeEvent {
}
