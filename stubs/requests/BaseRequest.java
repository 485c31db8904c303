// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package requests;

import app.database.Database;
import callbacks.ConfigCallback;
import callbacks.RequestCallback;

/** A query handle: a path in the tree; adds (onCreate) and removes (onStart) listeners there. */
public abstract class BaseRequest {
    public final e8.n_2 context;
    protected final String path;

    protected BaseRequest(e8.n_2 context, String path) {
        this.context = context;
        this.path = path;
    }

    public j8.k_2 getRequestInfo() {
        return new j8.k_2(path);
    }

    public void onCreate(ConfigCallback registration) {
        Database.getInstance().addListener(registration.listener, registration.spec.path, false);
    }

    public void onCreate(RequestCallback registration) {
        Database.getInstance().addListener(registration.listener, registration.spec.path, true);
    }

    public void onStart(ConfigCallback registration) {
        Database.getInstance().removeListener(registration.listener, registration.spec.path);
    }

    public void onStart(RequestCallback registration) {
        Database.getInstance().removeListener(registration.listener, registration.spec.path);
    }
}
