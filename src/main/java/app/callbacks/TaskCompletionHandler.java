package app.callbacks;

import androidx.appcompat.widget.e0_2;

import auth.AuthSession;
import com.brarelin.teldevik.MainActivity;
import app.teldevik.game.ClientCallback;
import tasks.Task;
import tasks.TaskListener;

public class TaskCompletionHandler implements TaskListener<Object> {
    public final MainActivity activity;
    public TaskCompletionHandler(MainActivity activity) { this.activity = activity; }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            AuthSession session = activity.auth.currentUser;
            activity.authHelper.connection = new e0_2(new ClientCallback(activity.authHelper), session.getUserId());
        } else {
            MainActivity activity2 = activity;
            activity2.showToast(activity2.stringResolver.translate(new String(new byte[]{})), true);
        }
    }
}
