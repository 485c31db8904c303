package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import model.GameMove;

public class PendingMessagePoster implements Runnable {
    public final MainActivity activity;
    public final GameMove move;
    public final String text;
    public PendingMessagePoster(MainActivity activity, GameMove move, String text) {
        this.activity = activity; this.move = move; this.text = text;
    }

    @Override
    public void run() {
        GameMove msg = move;
        if (msg != null) {
            activity.requestSession.show(activity, msg.message, msg.title, msg.confirmText, msg.cancelText);
        } else if (text != null) {
            activity.showToast(text, false);
        }
    }
}
