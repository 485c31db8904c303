// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public final class PrivateKeyValidator { public static void validate(PrivateKeyProto key) {} }
