// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package sessions;

/** Callbacks of a shown full-screen ad. */
public abstract class AbstractSessionListener {
    public AbstractSessionListener() {
    }

    public void resumeAfterDelay() {
    }

    public void clearSession() {
    }

    public void onShowFailed(SessionToken error) {
    }
}
