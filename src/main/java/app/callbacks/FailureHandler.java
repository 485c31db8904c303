/*
 * Reports each failure by showing the exception's localized message as a toast on the stored
 * activity, passing true as showToast's second argument.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import tasks.FailureListener;

public class FailureHandler implements FailureListener {
    public final MainActivity activity;
    public FailureHandler(MainActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(Exception error) {
        activity.showToast(error.getLocalizedMessage(), true);
    }
}
