// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package z3;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Takes the account out of a sign-in result. */
public class g_2 {
    public GoogleSignInAccount a(GoogleSignInResult r) {
        return r.account;
    }
}
