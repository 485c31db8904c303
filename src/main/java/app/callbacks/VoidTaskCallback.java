/*
 * Reports a Void task's outcome as a toast of translated text, with true passed for neither
 * branch. Success and failure each make their own translation call, and neither branch changes
 * other state.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import tasks.Task;
import tasks.TaskListener;

public class VoidTaskCallback implements TaskListener<Void> {
    public final MainActivity activity;
    public VoidTaskCallback(MainActivity activity) { this.activity = activity; }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            activity.showToast(activity.stringResolver.translateLiteral(new String(new byte[]{})), false);
        } else {
            activity.showToast(activity.stringResolver.translateLiteral(new String(new byte[]{})), false);
        }
    }
}
