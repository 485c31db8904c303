// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package com.google.android.gms.auth.api.signin;

/** A signed-in account (never created on this machine): its server auth code and expiry in seconds. */
public class GoogleSignInAccount {
    public String serverAuthCode;
    public long expirationTimeSecs;
}
