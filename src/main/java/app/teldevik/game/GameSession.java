/*
 * Holds the state of one online session for a user: the timer and task that drive polling, the
 * listeners and pending request it opens, the database entry stored under sessionToken, and the
 * StatsSync counters. PollTask and ResultListener read and change these public fields directly.
 * shutdown tears all of it down. recordEvent reports a result and then updates and republishes the
 * user's own counters.
 */
package app.teldevik.game;

import app.ads.ConfigListener;
import app.ads.PackInfo;
import app.ads.PendingRequest;
import app.database.Database;
import app.database.DatabaseRef;
import app.listeners.GameReporter;
import java.util.Timer;
import java.util.TimerTask;

public class GameSession {
   public Timer timer;
   public ConfigListener connection;
   public String userId;
   public StatsSync counters;
   public ConfigListener retryConnection;
   /**
    * Set true once the session entry has been removed and false once a new one is written, so
    * shutdown deletes the entry only while it exists.
    */
   public boolean closed;
   public String gameId;
   public int retryCount;
   public boolean ready;
   public final Database database;
   public TimerTask timerTask;
   public final GameReporter reporter;
   public String pendingId;
   public PendingRequest poller;
   public String expectedName;
   public String sessionId;
   public String sessionToken;
   /**
    * When set, PollTask stops opening new connections and pending requests.
    */
   public boolean stopped;

   public void shutdown() {
      if (this.timer != null) {
         this.timer.cancel();
      }

      if (this.timerTask != null) {
         this.timerTask.cancel();
         this.timerTask = null;
      }

      if (this.poller != null) {
         this.poller.detach();
      }

      if (this.connection != null) {
         this.connection.detach();
      }

      if (this.retryConnection != null) {
         this.retryConnection.detach();
      }

      // Remove the session entry unless it was already removed
      if (!this.closed && this.sessionToken != null) {
         DatabaseRef reference = this.database.getReference();
         reference.child(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]))).child(this.sessionToken).setValue(null);
      }

   }

   public PackInfo statsFor(boolean own) {
      if (this.counters == null) {
         return null;
      } else {
         return own ? this.counters.current : this.counters.opponent;
      }
   }

   public void recordEvent(boolean flagged, boolean scored, int amount) {
      this.reporter.recordGameResult(scored, amount);
      // current stays null until StatsSync parses the first own stats message; until then only the
      // reporter hears about the event.
      if (this.counters.current != null) {
         // flagged takes priority over scored. Each event raises exactly one of checksum, end or
         // length, and parseStats later sums those three into start.
         if (flagged) {
            ++this.counters.current.checksum;
         } else if (scored) {
            ++this.counters.current.end;
            this.counters.current.position = this.counters.current.position + (long)amount;
         } else {
            ++this.counters.current.length;
         }

         if (this.counters.sync != null) {
            this.counters.sync.ref.setValue(this.counters.current.toString());
         }
      }

   }

   public GameSession(String userId, GameReporter reporter) {
      this.reporter = reporter;
      this.userId = userId;
      this.database = Database.getInstance();
      this.counters = new StatsSync(userId);
      // Creating the StatsSync here opens the listener on the user's own stats at once.
      this.sessionId = com.google.android.play.core.assetpacks.AppUtils.randomId();
   }
}
