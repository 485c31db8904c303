package app.teldevik.game;

import com.google.android.play.core.assetpacks.a_2;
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
        Object creator = entry.get(a_2.d(OWNER_FIELD));
        if (!(creator instanceof String) || creator.equals(s.userId)) return;
        s.ready = true;
        s.gameId = s.pendingId = (String) creator;
        s.retryCount = 2;
        s.expectedName = String.valueOf(entry.get(a_2.d(REPLY_FIELD)));
        s.database.getReference(a_2.d(OFFER_START) + creator + a_2.d(OFFER_END)).setValue(s.userId);
    }
}
