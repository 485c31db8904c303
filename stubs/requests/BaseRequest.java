// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package requests;

import app.database.Database;
import callbacks.ConfigCallback;
import callbacks.RequestCallback;

/** A query handle: a path in the tree; adds (addEventRegistration) and removes (removeEventRegistration) listeners there. */
public abstract class BaseRequest {
    public final e8.Repo repo;
    protected final String path;

    protected BaseRequest(e8.Repo repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public j8.QuerySpec getSpec() {
        return new j8.QuerySpec(path);
    }

    public void addEventRegistration(ConfigCallback registration) {
        Database.getInstance().addListener(registration.listener, registration.spec.path, false);
    }

    public void addEventRegistration(RequestCallback registration) {
        Database.getInstance().addListener(registration.listener, registration.spec.path, true);
    }

    public void removeEventRegistration(ConfigCallback registration) {
        Database.getInstance().removeListener(registration.listener, registration.spec.path);
    }

    public void removeEventRegistration(RequestCallback registration) {
        Database.getInstance().removeListener(registration.listener, registration.spec.path);
    }
}
