// STAND-IN (COMPILE-ONLY): SDK holder role — not reached by any job
package app.ads2;
public interface LongMapper { long map(long value); }
