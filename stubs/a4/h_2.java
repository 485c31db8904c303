// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package a4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.b_2;

/** Silent sign-in: answers that a sign-in is required. */
public class h_2 extends b_2<GoogleSignInResult> {
    public h_2(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        setResult(new GoogleSignInResult(null, new Status(4, null)));
    }
}
