// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class EncryptedKeyset { public static EncryptedKeyset parseFrom(byte[] bytes, ProtoRegistry registry) { return new EncryptedKeyset(); } public static ProtoBuilder newBuilder() { return new ProtoBuilder(); } public static void setEncryptedData(EncryptedKeyset k, ByteData data) {} public static void setKeysetInfo(EncryptedKeyset k, KeysetInfo info) {} public ByteData getEncryptedData() { return new ByteData(); } }
