// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.BaseSessionCallback;
import sessions.AbstractSessionListener;
import sessions.SessionError;
import com.google.android.gms.ads.AdRequest;

/** The interstitial ad: a load always answers "no ad", so none is ever made. */
public abstract class InterstitialAd {
    public static void load(Context context, String unitId, AdRequest request, final BaseSessionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new SessionError()));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(AbstractSessionListener listener);
}
