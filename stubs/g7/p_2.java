// STAND-IN (HOST): Firebase Auth — no user (f stays null); credential sign-in fails; tests set a user with updateCurrentUser
package g7;

/** The signed-in user. */
public class p_2 {
    private final String id;

    /** Test seam: a user with this id. */
    public p_2(String id) {
        this.id = id;
    }

    public String X0() {
        return id;
    }
}
