// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package callbacks;

/** A value registration: listener and path. */
public class ConfigCallback {
    public final requests.Callback listener;
    public final j8.QuerySpec spec;

    public ConfigCallback(e8.Repo repo, requests.Callback listener, j8.QuerySpec spec) {
        this.listener = listener;
        this.spec = spec;
    }
}
