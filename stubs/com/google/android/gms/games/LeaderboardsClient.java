// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package com.google.android.gms.games;

/** The leaderboards client type. */
public interface LeaderboardsClient {
}
