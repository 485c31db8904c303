// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package com.google.android.gms.auth.api.signin;

/** A signed-in account (never created on this machine): its server auth code v and expiry w in seconds. */
public class GoogleSignInAccount {
    public String v;
    public long w;
}
