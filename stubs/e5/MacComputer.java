// STAND-IN (COMPILE-ONLY): Tink HMAC and looper thread — not reached by any job
package e5;
public interface MacComputer { byte[] computeMac(byte[] data, int tagSize) throws java.security.InvalidAlgorithmParameterException; }
