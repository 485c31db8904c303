/*
 * A Runnable that, when run, either shows a dialog message or toasts plain text on the held
 * activity. The DialogMessage takes precedence: text is toasted only when message is null, and
 * when both are null nothing happens.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import model.DialogMessage;

public class PendingMessagePoster implements Runnable {
    public final MainActivity activity;
    public final DialogMessage message;
    public final String text;
    public PendingMessagePoster(MainActivity activity, DialogMessage message, String text) {
        this.activity = activity; this.message = message; this.text = text;
    }

    @Override
    public void run() {
        if (message != null) {
            activity.dialogController.show(activity, message.text, message.footer, message.closeLabel, message.actionLabel);
        } else if (text != null) {
            activity.showToast(text, false);
        }
    }
}
