/*
 * Watches non-skipped messages. A message equal to the session's expectedName links the opponent
 * stats to pendingId, shuts the session down and then reports a room join.
 */
package app.teldevik.game;

import app.listeners.MoveListener;

public class ResultListener implements MoveListener {
   public final GameSession owner;

   @Override
   public void onMessage(String message, boolean skip) {
      if (!skip) {
         if (message.equals(this.owner.expectedName)) {
            GameSession session = this.owner;
            // This runs before shutdown, and shutdown leaves counters.pollConnection untouched.
            session.counters.connect(session.pendingId);
            session.shutdown();
            session.reporter.joinRoom(session.gameId, session.retryCount, false);
         }

      }
   }

   public ResultListener(GameSession owner) {
      this.owner = owner;
   }

   @Override
   public void onClose() {
   }
}
