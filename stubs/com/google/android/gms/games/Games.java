// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;

/** The games API and its options. */
public class Games {
    public static final Api<GamesOptions> API = new Api<>();

    public static class GamesOptions {
        public static class Builder {
            public GoogleSignInAccount googleSignInAccount;
            public int e;

            public Builder(Object x, Object y) {
            }

            public GamesOptions build() {
                return new GamesOptions();
            }
        }
    }
}
