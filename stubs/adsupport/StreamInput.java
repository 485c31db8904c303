// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface StreamInput extends InputReader { void readFully(byte[] target, int offset, int length, boolean allowEnd); }
