// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package app.ads2;
public interface KeysetReader { byte[] readBytes(); }
