// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class KeysetKey { public static ProtoBuilder newBuilder() { return new ProtoBuilder(); } public static void setKeyData(KeysetKey k, KeyData data) {} public KeyStatus getStatus() { return null; } public boolean hasKeyData() { return false; } public OutputPrefixType getOutputPrefixType() { return null; } public int getKeyId() { return 0; } public KeyData getKeyData() { return null; } }
