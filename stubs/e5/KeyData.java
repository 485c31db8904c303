// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
/**
 * Getters give null here, unlike protobuf's non-null defaults.
 */
public class KeyData { public static ProtoBuilder newBuilder() { return new ProtoBuilder(); } public static void setTypeUrl(KeyData k, String url) {} public static void setValue(KeyData k, ByteData value) {} public static void setKeyMaterialType(KeyData k, KeyMaterialType type) {} public KeyMaterialType getKeyMaterialType() { return null; } public String getTypeUrl() { return null; } public ByteData getValue() { return null; } }
