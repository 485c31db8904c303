// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package z3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.c_2;

/** The sign-in client: keeps its context and options; nothing stands behind it. */
public class a_2 {
    public static final g_2 k = new g_2();

    public Context context;
    public GoogleSignInOptions options;
    public c_2 h = new c_2();

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    public int implementationType() {
        return 2;
    }
}
