// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public interface SignInCallback {}
