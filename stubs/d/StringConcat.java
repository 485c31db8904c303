// STAND-IN (COMPILE-ONLY): Tink keyset — not reached by any job
package d;
public final class StringConcat { public static String append(StringBuilder sb, String a, String b, String c) { return sb.append(a).append(b).append(c).toString(); } }
