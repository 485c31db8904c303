package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import input.ActivityProvider;

public class ActivityHolder implements ActivityProvider {
    public final MainActivity activity;
    public ActivityHolder(MainActivity activity) { this.activity = activity; }
}
