/*
 * Turns room messages into a confirmAction code on RoomState and raises a confirm dialog. An empty
 * value sets 30 and shows no dialog. The restart text upgrades a pending request (38) to 83. Any
 * other value counts only when it starts with this seat's number, giving 38 for a request, 62 for
 * an accept, and 13 otherwise.
 */
package engine;

import app.listeners.MoveListener;
import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.AppUtils;

public class RoomListener implements MoveListener {
    public static final String REQUEST = new String(new byte[]{});
    public static final String ACCEPT = new String(new byte[]{});
    public static final String RESTART = new String(new byte[]{});
    public final RoomState room;

    public RoomListener(RoomState room) {
        this.room = room;
    }

    @Override
    public void onMessage(String value, boolean empty) {
        if (empty) {
            room.confirmAction = 30;
            return;
        }
        // Restart is tested before the seat prefix, so it is taken from either seat, but only
        // while a request is pending; otherwise it is dropped without a dialog.
        if (value.equals(AppUtils.decode(RESTART))) {
            if (room.confirmAction == 38) {
                room.confirmAction = 83;
                confirm();
            }
            return;
        }
        String seat = String.valueOf(room.seat);
        if (!value.startsWith(seat)) {
            return;
        }
        // For seat 2, a value of 2 followed by the request text leaves just the request text here,
        // which sets 38.
        String command = value.substring(seat.length());
        if (command.equals(AppUtils.decode(REQUEST))) {
            room.confirmAction = 38;
        } else if (command.equals(AppUtils.decode(ACCEPT))) {
            room.confirmAction = 62;
        } else {
            room.confirmAction = 13;
        }
        confirm();
    }

    private void confirm() {
        MainActivity a = room.activity;
        a.showConfirm(a.stringResolver, a.stringResolver.translateLiteral(new String(new byte[]{})), a.stringResolver.translateLiteral(new String(new byte[]{})));
    }

    @Override
    public void onClose() {
    }
}
