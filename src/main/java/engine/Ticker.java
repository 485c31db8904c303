/*
 * Pairs two players through a join node keyed by the host's user id. A host watches its own node
 * and, once another id appears there, clears the node and joins as seat 1. A guest writes its id
 * to the host's node and joins as seat 2 once a further change follows its own id. The activity's
 * session must exist before the first call.
 */
package engine;

import app.ads.ConfigListener;
import app.listeners.MoveListener;
import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.AppUtils;

public class Ticker {
    public static final String JOIN_NODE = new String(new byte[]{20});
    public final MainActivity activity;
    public boolean hosting;
    public ConfigListener hostWatch;
    public ConfigListener guestWatch;

    public Ticker(MainActivity activity) {
        this.activity = activity;
    }

    public void waitForPartner(boolean host, Object code) {
        final String own = activity.session.userId;
        hosting = host;
        if (host) {
            // An earlier watcher is detached before it is replaced, so repeated calls leave one
            // host watcher.
            if (hostWatch != null) hostWatch.detach();
            hostWatch = new ConfigListener(new MoveListener() {
                @Override
                public void onMessage(String value, boolean empty) {
                    // Empty values and the host's own id are skipped; the watcher is detached
                    // before null is written, so the clearing write is not handled again here.
                    if (empty || value.equals(own)) return;
                    hostWatch.detach();
                    hostWatch.ref.setValue(null);
                    activity.onOpponentMessage(value);
                    activity.joinRoom(own, 1, true);
                }

                @Override
                public void onClose() {
                }
            }, AppUtils.decode(JOIN_NODE) + own);
        } else {
            final String hostId = String.valueOf(code);
            // An earlier watcher is detached before it is replaced, so repeated calls leave one
            // guest watcher.
            if (guestWatch != null) guestWatch.detach();
            guestWatch = new ConfigListener(new MoveListener() {
                boolean stored;

                @Override
                public void onMessage(String value, boolean empty) {
                    // Trace: the guest writes its id and sees it come back, which sets stored;
                    // when the host then clears the node, that next value differs from own, so the
                    // guest joins hostId as seat 2.
                    if (own.equals(value)) {
                        stored = true;
                        return;
                    }
                    // Values that arrive before the guest's own id is seen are ignored, so an
                    // older value left on the node does not start a join.
                    if (!stored) return;
                    guestWatch.detach();
                    activity.onOpponentMessage(hostId);
                    activity.joinRoom(hostId, 2, false);
                }

                @Override
                public void onClose() {
                }
            }, AppUtils.decode(JOIN_NODE) + hostId);
            guestWatch.ref.setValue(own);
        }
    }
}
