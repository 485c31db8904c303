// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface PeekInput { void peekFully(byte[] target, int offset, int length); }
