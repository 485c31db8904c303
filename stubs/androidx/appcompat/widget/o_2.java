// STAND-IN (COMPILE-ONLY): Tink key manager type — not reached by any job
package androidx.appcompat.widget;
public class o_2 { public void validateKey(Object key) throws java.security.GeneralSecurityException {} }
