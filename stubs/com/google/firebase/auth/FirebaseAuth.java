// STAND-IN (HOST): Firebase Auth — no user (f stays null); credential sign-in fails; tests set a user with updateCurrentUser
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    public g7.p_2 f;
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /** One instance per call (one user per activity). */
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth();
    }

    /** Credential sign-in: the server is not reachable, so the task fails. */
    public tasks.Task<Object> c(g7.y_2 credential) {
        return n5.l_2.c(new Exception());
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    /** Test seam: sets the user and tells every listener. */
    public void updateCurrentUser(g7.p_2 user) {
        f = user;
        for (AuthStateListener listener : listeners) {
            tell(listener);
        }
    }

    private void tell(AuthStateListener listener) {
        handler.post(() -> listener.onAuthStateChanged(this));
    }
}
