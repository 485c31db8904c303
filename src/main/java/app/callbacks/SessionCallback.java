package app.callbacks;

import ads.BaseSessionCallback;
import ads.SessionHandle;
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
        SessionHandle session = (SessionHandle) result;
        activity.interstitialAd = session;
        session.setCallback(new SessionListener(activity));
    }
}
