package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import model.DialogMessage;

public class PendingMessagePoster implements Runnable {
    public final MainActivity activity;
    public final DialogMessage move;
    public final String text;
    public PendingMessagePoster(MainActivity activity, DialogMessage move, String text) {
        this.activity = activity; this.move = move; this.text = text;
    }

    @Override
    public void run() {
        DialogMessage msg = move;
        if (msg != null) {
            activity.dialogController.show(activity, msg.text, msg.footer, msg.closeLabel, msg.actionLabel);
        } else if (text != null) {
            activity.showToast(text, false);
        }
    }
}
