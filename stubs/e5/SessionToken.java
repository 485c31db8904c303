// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public class SessionToken { public SessionToken(String refreshToken, String accessToken, Long expiresAt, String tokenType) {} }
