package engine;

import app.ads.ConfigListener;
import com.brarelin.teldevik.MainActivity;

public class RoomState {
    public final MainActivity activity;
    public ConfigListener a;
    public String b;
    public int c;
    public int d;

    public RoomState(int unused, MainActivity activity) {
        this.activity = activity;
    }
}
