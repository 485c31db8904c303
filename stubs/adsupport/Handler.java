// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface Handler { void accept(Object target); }
