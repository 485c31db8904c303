/*
 * On a successful task, gives the activity's token request a new connection, built from a
 * SignInHandler over that request and the current Firebase user's uid. On failure it shows a
 * translated toast instead.
 */
package app.callbacks;

import androidx.appcompat.widget.e0_2;

import com.google.firebase.auth.FirebaseUser;
import com.brarelin.teldevik.MainActivity;
import app.teldevik.game.SignInHandler;
import tasks.Task;
import tasks.TaskListener;

public class TaskCompletionHandler implements TaskListener<Object> {
    public final MainActivity activity;
    public TaskCompletionHandler(MainActivity activity) { this.activity = activity; }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            FirebaseUser session = activity.auth.currentUser;
            // The SignInHandler wraps the same tokenRequest whose connection field is being
            // replaced.
            activity.tokenRequest.connection = new e0_2(new SignInHandler(activity.tokenRequest), session.getUid());
        } else {
            activity.showToast(activity.stringResolver.translateLiteral(new String(new byte[]{})), true);
        }
    }
}
