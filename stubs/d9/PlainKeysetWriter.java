// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package d9;
public class PlainKeysetWriter implements e5.KeysetWriter { public void write(e5.Keyset keyset) {} public void writeEncrypted(e5.EncryptedKeyset keyset) {} }
