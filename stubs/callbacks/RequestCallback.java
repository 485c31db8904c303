// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package callbacks;

/** A child registration: listener and path. */
public class RequestCallback {
    public final requests.ChildCallback listener;
    public final j8.QuerySpec spec;

    public RequestCallback(e8.Repo repo, requests.ChildCallback listener, j8.QuerySpec spec) {
        this.listener = listener;
        this.spec = spec;
    }
}
