// STAND-IN (HOST): Firebase Auth — no user (currentUser stays null); credential sign-in fails; tests set a user with updateCurrentUser
package com.google.firebase.auth;

/** A credential from a server auth code. */
public class PlayGamesAuthCredential {
    public PlayGamesAuthCredential(String serverAuthCode) {
    }
}
