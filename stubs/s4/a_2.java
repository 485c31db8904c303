// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package s4;

/** A leaderboard score. */
public class a_2 {
    private long value;

    public long w() {
        return value;
    }
}
