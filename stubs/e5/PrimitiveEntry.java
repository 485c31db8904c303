// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class PrimitiveEntry<P> { public byte[] identifier; public KeyStatus status; public PrimitiveEntry(P primitive, byte[] identifier, KeyStatus status, OutputPrefixType type) { this.identifier = identifier; this.status = status; } }
