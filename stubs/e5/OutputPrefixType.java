// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public enum OutputPrefixType { UNKNOWN_PREFIX }
