// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public class ByteStore { public byte[] bytes; public ByteStore(int size, int mode) { bytes = new byte[size]; } }
