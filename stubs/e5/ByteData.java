// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public final class ByteData { public static ByteData copyFrom(byte[] bytes) { return new ByteData(); } public int size() { return 0; } public byte[] toBytes() { return new byte[0]; } }
