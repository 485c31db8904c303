// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package e5;
public class InvalidProtoException extends java.io.IOException {}
