/*
 * Handles full-screen events of the stored interstitial. resumeAfterDelay waits 500 ms on the main
 * handler, then resets playSeconds to -1 and shows the interstitial. clearSession drops the
 * activity's ad reference, and show failures are ignored.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import sessions.AbstractSessionListener;
import sessions.SessionToken;

public class SessionListener extends AbstractSessionListener {
    public final MainActivity activity;
    public SessionListener(MainActivity activity) { super(); this.activity = activity; }


    @Override
    public void resumeAfterDelay() {
        activity.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reset before showInterstitial runs, so that call already sees -1.
                activity.playSeconds = -1L;
                activity.showInterstitial();
            }
        }, 500L);
    }

    @Override
    public void clearSession() {
        activity.interstitialAd = null;
    }

    @Override
    public void onShowFailed(SessionToken error) { }
}
