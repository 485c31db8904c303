// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class PrivateKeyManager extends androidx.appcompat.widget.o_2 { public androidx.appcompat.widget.o_2 publicKeyManager; }
