/*
 * Mutable room record: the activity, a watcher, the room id, the seat, and the confirmAction code
 * that RoomListener sets.
 */
package engine;

import app.ads.ConfigListener;
import com.brarelin.teldevik.MainActivity;

public class RoomState {
    public final MainActivity activity;
    public ConfigListener roomWatch;
    public String roomId;
    public int confirmAction;
    public int seat;

    public RoomState(int unused, MainActivity activity) {
        this.activity = activity;
    }
}
