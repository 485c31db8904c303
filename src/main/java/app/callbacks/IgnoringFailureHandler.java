/*
 * A FailureListener that discards every failure; the activity argument is not stored.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import tasks.FailureListener;

public class IgnoringFailureHandler implements FailureListener {
    public IgnoringFailureHandler(MainActivity activity) { }

    @Override
    public void onFailure(Exception error) { }
}
