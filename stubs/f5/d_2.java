// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package f5;

/** The "all leaderboards" call. */
public class d_2 {
    public static final Object p = new d_2();
}
