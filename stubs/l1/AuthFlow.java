// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package l1;
public final class AuthFlow { public static void continueWith(Object current, e5.SessionToken token, Object user, Boolean isNewUser, Object callbacks, Object caller) {} }
