// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package sessions;

/** Why an ad did not load. */
public class SessionError {
}
