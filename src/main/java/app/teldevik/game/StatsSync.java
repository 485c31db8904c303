/*
 * Keeps the user's own stats and an opponent's stats in step through two ConfigListener
 * connections. The constructor opens sync for the own entry through openMonitor. connect opens
 * pollConnection for an opponent and replaces any earlier one. Messages containing the decoded
 * marker go to parseStats, which builds a new PackInfo and stores it as current for own data or as
 * opponent otherwise. GameSession reads both and writes current back through sync.
 */
package app.teldevik.game;

import android.text.TextUtils;

import app.ads.ConfigListener;
import app.ads.PackInfo;
import app.listeners.MoveListener;

public class StatsSync {
   public String sessionName;
   /**
    * When true, the next own stats parse keeps the previous name and pushes the merged record
    * back; that parse also clears the flag.
    */
   public boolean dirty;
   public PackInfo current;
   public ConfigListener sync;
   public ConfigListener pollConnection;
   public PackInfo opponent;

   /**
    * Fields are positional. The first six parts fill name, label, position, end, length and
    * checksum in that order; extra parts are ignored and missing ones keep PackInfo's defaults.
    * For example, parts a, b, 10, 3, 2, 1 give position 10, end 3, length 2 and checksum 1, so
    * start is 6.
    */
   public static void parseStats(StatsSync stats, boolean own, String text) {
      int field = 1;
      String[] parts = text.split(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])));
      PackInfo info = new PackInfo();
      int count = parts.length;

      for(int index = 0; index < count; ++index) {
         String part = parts[index];
         switch(field) {
         case 1:
            info.name = part;
            break;
         case 2:
            info.label = part;
            break;
         case 3:
            info.position = info.parseLongOrZero(part);
            break;
         case 4:
            info.end = info.parseLongOrZero(part);
            break;
         case 5:
            info.length = info.parseLongOrZero(part);
            break;
         case 6:
            info.checksum = info.parseLongOrZero(part);
            break;
         default:
            break;
         }

         ++field;
      }

      info.start = info.checksum + info.length + info.end;
      if (own) {
         if (stats.dirty) {
            stats.dirty = false;
            // The old name is read before current is replaced, because it would be lost
            // afterwards.
            String name = stats.current.name;
            stats.current = info;
            info.name = name;
            stats.sync.ref.setValue(stats.current.toString());
         } else {
            stats.current = info;
         }
      } else {
         stats.opponent = info;
      }

   }

   public void connect(String opponentId) {
      // Only one opponent connection is kept, so the previous one is detached first.
      if (this.pollConnection != null) {
         this.pollConnection.detach();
      }

      MoveListener listener = new MoveListener() {
         @Override
         public void onMessage(String message, boolean skip) {
            // TextUtils.isEmpty is true for null as well as for zero length, so null messages are
            // skipped too.
            if (!TextUtils.isEmpty(message)) {
               message = message.trim();
               String marker = com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]));
               if (message.contains(marker)) {
                  StatsSync.parseStats(StatsSync.this, false, message);
               }
            }

         }

         @Override
         public void onClose() {
         }
      };
      StringBuilder builder = new StringBuilder();
      // The endpoint is a decoded prefix, then the opponent id, then a decoded suffix.
      StringBuilder builder1 = builder.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]))).append(opponentId);
      String suffix = com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]));
      builder1.append(suffix);
      this.pollConnection = new ConfigListener(listener, builder.toString());
   }

   public final void openMonitor() {
      MoveListener listener = new MoveListener() {
         @Override
         public void onMessage(String message, boolean skip) {
            if (!TextUtils.isEmpty(message)) {
               message = message.trim();
               String marker = com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]));
               if (message.contains(marker)) {
                  StatsSync.parseStats(StatsSync.this, true, message);
               }
            } else {
               // An empty or null own message makes it write a fixed decoded text into its own
               // entry through sync.
               ConfigListener connection = StatsSync.this.sync;
               String text = new Object() {
                  @Override
                  public String toString() {
                     return new String(new byte[0]);
                  }
               }.toString();
               String decoded = com.google.android.play.core.assetpacks.AppUtils.decode(text);
               connection.ref.setValue(decoded);
            }

         }

         @Override
         public void onClose() {
         }
      };
      StringBuilder builder = new StringBuilder();
      StringBuilder builder1 = builder.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])));
      // sessionName is the user id that GameSession passes in, so each user listens on a path of
      // its own.
      String name = this.sessionName;
      builder1.append(name);
      builder1.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])));
      this.sync = new ConfigListener(listener, builder.toString());
   }

   public StatsSync(String sessionName) {
      this.sessionName = sessionName;
      // sessionName is set first because openMonitor builds the endpoint from it.
      this.openMonitor();
   }
}
