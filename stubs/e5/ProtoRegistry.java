// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public final class ProtoRegistry { public static ProtoRegistry defaultInstance() { return new ProtoRegistry(); } }
