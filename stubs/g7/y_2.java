// STAND-IN (HOST): Firebase Auth — no user (f stays null); credential sign-in fails; tests set a user with updateCurrentUser
package g7;

/** A credential from a server auth code. */
public class y_2 {
    public y_2(String serverAuthCode) {
    }
}
