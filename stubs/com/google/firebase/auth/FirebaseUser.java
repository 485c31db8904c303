// STAND-IN (HOST): Firebase Auth — no user (currentUser stays null); credential sign-in fails; tests set a user with updateCurrentUser
package com.google.firebase.auth;

/** The signed-in user. */
public class FirebaseUser {
    private final String id;

    /** Test seam: a user with this id. */
    public FirebaseUser(String id) {
        this.id = id;
    }

    public String getUid() {
        return id;
    }
}
