/*
 * Wraps a MainActivity as a ScoreListener, adding no members beyond the stored reference.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import listeners.ScoreListener;

public class ActivityHolder implements ScoreListener {
    public final MainActivity activity;
    public ActivityHolder(MainActivity activity) { this.activity = activity; }
}
