// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package ads;

import sessions.SessionError;

/** The result of an interstitial load. */
public abstract class BaseSessionCallback {
    public BaseSessionCallback() {
    }

    public abstract void onError(SessionError error);

    public abstract void onSuccess(Object loaded);
}
