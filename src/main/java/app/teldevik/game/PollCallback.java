/*
 * Answers the first usable offer entry for a GameSession. An entry whose owner field holds another
 * user's id marks the session ready and records that id as both the game id and the pending id. It
 * then sets retryCount to 2, keeps the reply field as text, and writes this user's id under a path
 * built around the owner id. Later entries return at the ready check, and every key goes through
 * AppUtils.decode, which returns it unchanged.
 */
package app.teldevik.game;

import com.google.android.play.core.assetpacks.AppUtils;
import java.util.Map;
import messaging.MessageListener;

public class PollCallback implements MessageListener {
    public static final String OWNER_FIELD = new String(new byte[]{22});
    public static final String REPLY_FIELD = new String(new byte[]{23});
    public static final String OFFER_START = new String(new byte[]{24});
    public static final String OFFER_END = new String(new byte[]{25});
    public final GameSession owner;

    public PollCallback(GameSession owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(int requestCode, Map<String, Object> entry) {
        GameSession s = this.owner;
        if (s.ready) return;
        Object creator = entry.get(AppUtils.decode(OWNER_FIELD));
        // Missing or non-string owners and the user's own offers are skipped, so a player never
        // answers itself.
        if (!(creator instanceof String) || creator.equals(s.userId)) return;
        s.ready = true;
        s.gameId = s.pendingId = (String) creator;
        s.retryCount = 2;
        s.expectedName = String.valueOf(entry.get(AppUtils.decode(REPLY_FIELD)));
        s.database.getReference(AppUtils.decode(OFFER_START) + creator + AppUtils.decode(OFFER_END)).setValue(s.userId);
    }
}
