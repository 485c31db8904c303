// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package app.auth;

import app.dialogs.AccountResult;

public interface AccountCallback {
    void onAccount(AccountResult result);
}
