// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package app.ads2;

/** The "load my score" call on one leaderboard. */
public class ps1 {
    public ps1(String id, int span, int collection) {
    }
}
