// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package app.dialogs;

/** The answer of an account lookup: no account. */
public class AccountResult {
    public Object getAccount() {
        return null;
    }
}
