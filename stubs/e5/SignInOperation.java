// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public class SignInOperation { public Callbacks callbacks; public Object currentToken; public interface Callbacks { void onError(com.google.android.gms.common.api.Status status); } }
