/*
 * Turns an incoming message's metadata into a chat entry on the activity. The text and a sender
 * number are read under two decoded keys. When the number equals the room's seat, the entry gets
 * one decoded label. Otherwise it gets another label, and the text is also shown as a toast.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import messaging.MessageListener;
import model.ChatEntry;

import java.util.Map;

public class MessageReceiver implements MessageListener {
    public final MainActivity activity;
    public MessageReceiver(MainActivity activity) { this.activity = activity; }

    @Override
    public void onMessage(int requestCode, Map<String, Object> metadata) {
        String receivedText = metadata.get(ObfuscatedText.decode(new byte[]{(byte) 14, (byte) 10, (byte) 30, (byte) 93, (byte) 0, (byte) 21, (byte) 17})).toString();
        // The value must be stored as a Long, since it is cast before unboxing.
        long packetType = ((Long) metadata.get(ObfuscatedText.decode(new byte[]{}))).longValue();
        // Only messages from other seats raise a toast; one carrying the activity's own seat is
        // just added to chatEntries.
        if (packetType == activity.room.seat) {
            activity.chatEntries.add(new ChatEntry(ObfuscatedText.decode(new byte[]{(byte) 58, (byte) 0, (byte) 24}), receivedText));
        } else {
            activity.chatEntries.add(new ChatEntry(ObfuscatedText.decode(new byte[]{}), receivedText));
            activity.showToast(receivedText, false);
        }
    }
}
