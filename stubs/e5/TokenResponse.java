// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public class TokenResponse { public String accessToken, refreshToken; }
