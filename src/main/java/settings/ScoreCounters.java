package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.assetpacks.a_2;

import data.LeaderboardIds;
import listeners.ScoreListener;
import util.Constants;

/** The local score counters, loaded from MainActivity's preferences file; MainActivity writes them. */
public class ScoreCounters {
    public ScoreListener a;
    public long b; // wins
    public long c; // points
    public long d; // played
    public long e; // vs-computer score
    public SharedPreferences f;

    public ScoreCounters(Context ctx, ScoreListener listener) {
        a = listener;
        f = ctx.getSharedPreferences(Constants.b, 0);
        b = f.getLong(a_2.d(LeaderboardIds.g), 0L);
        c = f.getLong(a_2.d(LeaderboardIds.h), 0L);
        d = f.getLong(a_2.d(LeaderboardIds.f), 0L);
        e = f.getLong(a_2.d(LeaderboardIds.b), 0L);
    }
}
