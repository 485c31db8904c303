// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package w;
public final class TokenParser { public static long parseExpiration(String token) { return 0; } }
