// STAND-IN (HOST): Google Sign-In — no stored account, no sign-in implementation on the machine
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The sign-in options as a value; A asks for nothing. */
public class GoogleSignInOptions {
    public static final Scope C = new Scope();
    public static final Scope D = new Scope();
    public static final Scope E = new Scope();
    public static final GoogleSignInOptions A = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false,
            null, null, new HashMap<>(), null);

    public ArrayList<Scope> scopes;
    public Account account;
    public boolean idTokenRequested, serverAuthCodeRequested;
    public String serverClientId, hostedDomain;
    public ArrayList<a4.a_2> extensions;
    public String logSessionId;

    /**
     * Version and forceRefresh are ignored by this stub, while the Play services class stores
     * both.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken,
            boolean serverAuthCode, boolean forceRefresh, String serverClientId, String hostedDomain,
            Map<Integer, a4.a_2> extensions, String logSessionId) {
        this.scopes = scopes;
        this.account = account;
        idTokenRequested = idToken;
        serverAuthCodeRequested = serverAuthCode;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList<>(extensions.values());
        this.logSessionId = logSessionId;
    }

    public static Map<Integer, a4.a_2> W0(List<a4.a_2> extensions) {
        Map<Integer, a4.a_2> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }

    public ArrayList<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }
}
