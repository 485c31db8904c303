package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.assetpacks.AppUtils;

import data.LeaderboardIds;
import listeners.ScoreListener;
import util.Constants;

/** The local score counters, loaded from MainActivity's preferences file; MainActivity writes them. */
public class ScoreCounters {
    public ScoreListener listener;
    public long wins;
    public long points;
    public long played;
    public long computerScore;
    public SharedPreferences prefs;

    public ScoreCounters(Context ctx, ScoreListener listener) {
        this.listener = listener;
        prefs = ctx.getSharedPreferences(Constants.PREFS_FILE, Context.MODE_PRIVATE);
        wins = prefs.getLong(AppUtils.decode(LeaderboardIds.WINS), 0L);
        points = prefs.getLong(AppUtils.decode(LeaderboardIds.POINTS), 0L);
        played = prefs.getLong(AppUtils.decode(LeaderboardIds.PLAYED), 0L);
        computerScore = prefs.getLong(AppUtils.decode(LeaderboardIds.COMPUTER_SCORE_KEY), 0L);
    }
}
