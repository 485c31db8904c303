// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public interface ResultCallback { void handleSignInResult(Object response); void onFailure(String message); }
