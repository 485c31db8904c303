// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package a4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The stored sign-in: no account b and no options c are stored on this machine. */
public class o_2 {
    public GoogleSignInAccount b;
    public GoogleSignInOptions c;

    public static o_2 a(Context context) {
        return new o_2();
    }
}
