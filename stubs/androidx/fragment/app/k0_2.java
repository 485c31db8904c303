// STAND-IN (COMPILE-ONLY): Tink primitive set — not reached by any job
package androidx.fragment.app;
public class k0_2 { public Object q, r, s; public k0_2(Class<?> primitiveClass) { s = primitiveClass; q = new java.util.concurrent.ConcurrentHashMap<>(); } public java.util.List x(byte[] prefix) { Object l = ((java.util.Map) q).get(new e5.PrefixKey(prefix)); return l != null ? (java.util.List) l : new java.util.ArrayList<>(); } }
