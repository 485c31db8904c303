// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public interface KeysetCipher { byte[] encrypt(byte[] plain, byte[] associated); byte[] decrypt(byte[] cipher, byte[] associated); }
