/*
 * Timer task that moves a session between two phases, one phase per run. With a connection open,
 * it drops the connection, deletes the session entry, marks the session closed and, unless
 * stopped, starts a fresh PendingRequest under a new sessionId. With no connection open, it
 * cancels any pending request and, unless stopped, opens a ConfigListener on an endpoint built
 * from the user id, writes a message there, and writes a new session entry whose key becomes
 * sessionToken.
 */
package app.teldevik.game;

import app.ads.ConfigListener;
import app.ads.PendingRequest;
import app.callbacks.ObfuscatedText;
import app.callbacks.TextAppender;
import app.database.DatabaseRef;
import app.database.ServerValues;
import java.util.HashMap;
import java.util.TimerTask;

public class PollTask extends TimerTask {
   public final GameSession owner;

   @Override
   public void run() {
      GameSession session = this.owner;
      ConfigListener connection = session.connection;
      if (connection != null) {
         // An open connection is dropped and the session entry removed before polling again
         connection.detach();
         DatabaseRef reference = this.owner.database.getReference();
         reference.child(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]))).child(this.owner.sessionToken).setValue(null);
         GameSession current = this.owner;
         // Marks the entry as gone so GameSession.shutdown does not delete it a second time.
         current.closed = true;
         current.connection = null;
         if (!current.stopped) {
            current.ready = false;
            // A new id, so the next entry this task writes differs from the one just removed.
            current.sessionId = com.google.android.play.core.assetpacks.AppUtils.randomId();
            current.poller = new PendingRequest(new PollCallback(current), 4, ObfuscatedText.decode(new byte[]{14, 14, 25, 77, 9, 23, 7}));
         }
      } else {
         PendingRequest poller = session.poller;
         if (poller != null) {
            poller.detach();
            // Cleared so that a later run or shutdown does not detach it again.
            this.owner.poller = null;
         }

         GameSession current = this.owner;
         if (!current.stopped) {
            StringBuilder builder = new StringBuilder();
            TextAppender.appendDecoded(new byte[]{4, 14, 0, 75, 18, 93, 19}, builder);
            StringBuilder builder1 = builder.append(current.userId);
            String endpoint = builder1.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{76, 2, 2, 88, 4, 1}))).toString();
            ConfigListener listener = current.connection = new ConfigListener(new SessionMessageListener(current), endpoint);
            StringBuilder builder2 = new StringBuilder();
            TextAppender.appendDecoded(new byte[]{17, 10, 9, 20}, builder2);
            String message = builder2.append(current.userId).toString();
            listener.ref.setValue(message);
            // The entry holds the user id, the TIMESTAMP value from ServerValues, a decoded text
            // and the current sessionId.
            HashMap map = new HashMap<>();
            map.put(ObfuscatedText.decode(new byte[]{12, 31, 8, 64, 4, 0}), current.userId);
            map.put(ObfuscatedText.decode(new byte[]{23, 6, 0, 75}), ServerValues.TIMESTAMP);
            map.put(ObfuscatedText.decode(new byte[]{19, 6, 8, 77, 4}), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])));
            map.put(ObfuscatedText.decode(new byte[]{0, 0, 9, 75}), current.sessionId);
            DatabaseRef keyReference = current.database.getReference();
            // The key from push() is kept as sessionToken, and the next run and shutdown use it to
            // delete the entry.
            current.sessionToken = keyReference.child(new String(new byte[]{14, 14, 25, 77, 9, 23, 7})).push().getKey();
            DatabaseRef sessionReference = current.database.getReference();
            sessionReference.child(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]))).child(current.sessionToken).setValue(map);
            // Reopened, so shutdown will remove this entry.
            this.owner.closed = false;
         }

      }
   }

   public PollTask(GameSession owner) {
      this.owner = owner;
   }
}
