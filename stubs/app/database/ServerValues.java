// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package app.database;

public class ServerValues {
    /** Replaced by the current time (a Long) wherever it is written. */
    public static final Object TIMESTAMP = new Object();
}
