// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package app.signinintent;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

/** Sign-in Intents: nothing on this machine answers them. */
public class SignInIntents {
    public static final Logger LOGGER = new Logger("GoogleSignIn");

    public static Intent create(Context context, GoogleSignInOptions options) {
        return new Intent();
    }
}
