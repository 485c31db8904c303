// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package events;

/** One delivery; data is a messages.Message. */
public class Event {
    public final Object data;

    public Event(Object data) {
        this.data = data;
    }
}
