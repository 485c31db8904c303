// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package p4;

/** The leaderboards client type. */
public interface h_2 {
}
