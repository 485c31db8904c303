// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package p3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.BaseSessionCallback;
import sessions.AbstractSessionListener;
import sessions.SessionError;

/** The interstitial ad: a load always answers "no ad", so none is ever made. */
public abstract class a_2 {
    public static void a(Context context, String unitId, h3.d_2 request, final BaseSessionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new SessionError()));
    }

    public abstract void d(Activity activity);

    public abstract void b(AbstractSessionListener listener);
}
