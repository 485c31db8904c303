// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public final class KeysetUtil { public static int BASE_VALUE; public static KeysetInfo getInfo(Keyset k) { return new KeysetInfo(); } }
