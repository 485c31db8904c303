// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class PrivateKeyProto { public static PrivateKeyProto parseFrom(ByteData value, ProtoRegistry registry) throws InvalidProtoException { return new PrivateKeyProto(); } public PublicKeyProto getPublicKey() { return new PublicKeyProto(); } }
