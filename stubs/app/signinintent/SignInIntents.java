// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package app.signinintent;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Sign-in Intents: nothing on this machine answers them. */
public class SignInIntents {
    public static final i4.a_2 LOGGER = new i4.a_2("GoogleSignIn");

    public static Intent create(Context context, GoogleSignInOptions options) {
        return new Intent();
    }
}
