// STAND-IN (COMPILE-ONLY): Play services call — not reached by any job
package d4;
public interface CallDispatcher { void dispatch(Object client, Object completion); }
