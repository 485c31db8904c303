// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import z3.g_2;

/** The sign-in client: keeps its context and options; nothing stands behind it. */
public class GoogleSignInClient {
    public static final g_2 k = new g_2();

    public Context context;
    public GoogleSignInOptions options;
    public GoogleApiClient apiClient = new GoogleApiClient();

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    public int implementationType() {
        return 2;
    }
}
