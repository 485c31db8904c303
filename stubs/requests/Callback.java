// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package requests;

public interface Callback {
    void onEvent(events.Event event);

    void onResponse(Response response);
}
