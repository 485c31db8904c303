// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public interface KeysetWriter { void writeEncrypted(EncryptedKeyset keyset); }
