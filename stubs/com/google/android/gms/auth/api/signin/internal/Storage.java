// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The stored sign-in: no account and no options are stored on this machine. */
public class Storage {
    public GoogleSignInAccount account;
    public GoogleSignInOptions options;

    public static Storage getInstance(Context context) {
        return new Storage();
    }
}
