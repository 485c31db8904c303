// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package e8;

/** The tree a reference belongs to; only passed along. */
public class Repo {
}
