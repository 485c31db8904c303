// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package z3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** A sign-in result: status p, account q. */
public class b_2 {
    public Status p;
    public GoogleSignInAccount q;

    public b_2(GoogleSignInAccount q, Status p) {
        this.q = q;
        this.p = p;
    }
}
