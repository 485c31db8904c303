// STAND-IN (COMPILE-ONLY): outlined string concatenation — not reached by any job
package androidx.appcompat.widget;
public final class n_2 { public static String a(StringBuilder sb, String a, String b, String c, String d) { return sb.append(a).append(b).append(c).append(d).toString(); } }
