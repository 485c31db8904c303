/*
 * Takes the first usable value for a GameSession. It marks the session ready and stopped, writes
 * the session id under a path built around the value, and connects the counters to that value. It
 * then shuts the session down and joins as seat 1 host.
 */
package app.teldevik.game;

import app.listeners.MoveListener;
import com.google.android.play.core.assetpacks.AppUtils;

public class SessionMessageListener implements MoveListener {
    public static final String ANSWER_START = new String(new byte[]{26});
    public static final String ANSWER_END = new String(new byte[]{27});
    public final GameSession owner;

    public SessionMessageListener(GameSession owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(String value, boolean empty) {
        GameSession s = this.owner;
        // Empty values, a session that is already ready, and values ending in the user's own id
        // are ignored, so only another player's first value is taken.
        if (empty || s.ready || value.endsWith(s.userId)) return;
        s.ready = true;
        s.stopped = true;
        s.database.getReference(AppUtils.decode(ANSWER_START) + value + AppUtils.decode(ANSWER_END)).setValue(s.sessionId);
        s.counters.connect(value);
        s.shutdown();
        s.reporter.joinRoom(s.userId, 1, true);
    }

    @Override
    public void onClose() {
    }
}
