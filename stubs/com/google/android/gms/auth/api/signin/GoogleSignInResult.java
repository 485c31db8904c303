// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** A sign-in result: its status and account. */
public class GoogleSignInResult {
    public Status status;
    public GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount q, Status p) {
        this.account = q;
        this.status = p;
    }
}
