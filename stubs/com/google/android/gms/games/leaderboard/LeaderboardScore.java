// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package com.google.android.gms.games.leaderboard;

/** A leaderboard score. */
public class LeaderboardScore {
    private long value;

    public long getRawScore() {
        return value;
    }
}
