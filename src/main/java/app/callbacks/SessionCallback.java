/*
 * Receives the result of an interstitial ad load. On success it stores the InterstitialAd on the
 * activity and attaches a SessionListener for its full-screen events. On error it clears the
 * stored ad. The cast in onSuccess requires the result to be an InterstitialAd.
 */
package app.callbacks;

import ads.BaseSessionCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brarelin.teldevik.MainActivity;
import sessions.SessionError;

public class SessionCallback extends BaseSessionCallback {
    public final MainActivity activity;
    public SessionCallback(MainActivity activity) { super(); this.activity = activity; }

    @Override
    public void onError(SessionError error) {
        activity.interstitialAd = null;
    }

    @Override
    public void onSuccess(Object result) {
        InterstitialAd session = (InterstitialAd) result;
        activity.interstitialAd = session;
        session.setFullScreenContentCallback(new SessionListener(activity));
    }
}
