// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public final class PrefixConstants { public static byte[] SHARED_PREFIX; }
