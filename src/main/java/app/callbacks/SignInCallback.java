/*
 * Completes a Google sign-in task: a successful result goes to the activity's onSignedIn, and a
 * failure clears gamesClient instead. getResult is read only after isSuccessful confirms success.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import tasks.Task;
import tasks.TaskListener;

public class SignInCallback implements TaskListener<GoogleSignInAccount> {
    public final MainActivity activity;
    public SignInCallback(MainActivity activity) { this.activity = activity; }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            activity.onSignedIn(task.getResult());
        } else {
            activity.gamesClient = null;
        }
    }
}
