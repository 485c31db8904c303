// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package sessions;

/** Why a full-screen ad could not be shown. */
public class SessionToken {
}
