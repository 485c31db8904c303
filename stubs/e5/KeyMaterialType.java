// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public enum KeyMaterialType { UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC }
