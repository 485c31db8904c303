// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package p4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** The games API and its options. */
public class e_2 {
    public static final com.google.android.gms.common.api.a_2<a_2> a = new com.google.android.gms.common.api.a_2<>();

    public static class a_2 {
        public static class a_3 {
            public GoogleSignInAccount j;
            public int e;

            public a_3(Object x, Object y) {
            }

            public a_2 a() {
                return new a_2();
            }
        }
    }
}
