// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface Emitter { void emit(int index, Object value); }
