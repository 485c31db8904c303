// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package j8;

/** The path a reference names; only passed along. */
public class QuerySpec {
    public final String path;

    public QuerySpec(String path) {
        this.path = path;
    }
}
