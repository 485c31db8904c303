// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class PublicKeyProto { public ByteData toByteData() { return new ByteData(); } }
