package engine;

import app.ads.ConfigListener;
import app.listeners.MoveListener;
import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.a_2;

public class Ticker {
    public static final String JOIN_NODE = new String(new byte[]{20});
    public final MainActivity activity;
    public boolean h;
    public ConfigListener f;
    public ConfigListener g;

    public Ticker(MainActivity activity) {
        this.activity = activity;
    }

    public void b(boolean host, Object code) {
        final String own = activity.session.userId;
        h = host;
        if (host) {
            if (f != null) f.register();
            f = new ConfigListener(new MoveListener() {
                @Override
                public void onMessage(String value, boolean empty) {
                    if (empty || value.equals(own)) return;
                    f.register();
                    f.configRequest.send(null);
                    activity.onOpponentMessage(value);
                    activity.joinRoom(own, 1, true);
                }

                @Override
                public void onClose() {
                }
            }, a_2.d(JOIN_NODE) + own);
        } else {
            final String hostId = String.valueOf(code);
            if (g != null) g.register();
            g = new ConfigListener(new MoveListener() {
                boolean stored;

                @Override
                public void onMessage(String value, boolean empty) {
                    if (own.equals(value)) {
                        stored = true;
                        return;
                    }
                    if (!stored) return;
                    g.register();
                    activity.onOpponentMessage(hostId);
                    activity.joinRoom(hostId, 2, false);
                }

                @Override
                public void onClose() {
                }
            }, a_2.d(JOIN_NODE) + hostId);
            g.configRequest.send(own);
        }
    }
}
