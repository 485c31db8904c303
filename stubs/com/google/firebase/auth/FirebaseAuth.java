// STAND-IN (HOST): Firebase Auth — no user (currentUser stays null); credential sign-in fails; tests set a user with updateCurrentUser
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    public FirebaseUser currentUser;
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
    public tasks.Task<Object> signInWithCredential(PlayGamesAuthCredential credential) {
        return Tasks.forException(new Exception());
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    /** Test seam: sets the user and tells every listener. */
    public void updateCurrentUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) {
            tell(listener);
        }
    }

    private void tell(AuthStateListener listener) {
        handler.post(() -> listener.onAuthStateChanged(this));
    }
}
