package app.callbacks;

import ads.BaseSessionCallback;
import p3.a_2;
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
        a_2 session = (a_2) result;
        activity.interstitialAd = session;
        session.b(new SessionListener(activity));
    }
}
