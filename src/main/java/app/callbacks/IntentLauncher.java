/*
 * On success, casts the result to an Intent and starts it for a result with request code 5001; the
 * result must be an Intent, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.content.Intent;

import com.brarelin.teldevik.MainActivity;
import tasks.SuccessListener;

public class IntentLauncher implements SuccessListener {
    public final MainActivity activity;
    public IntentLauncher(MainActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Object result) {
        Intent intent = (Intent) result;
        activity.startActivityForResult(intent, 5001);
    }
}
