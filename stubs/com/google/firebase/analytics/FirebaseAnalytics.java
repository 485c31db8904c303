// STAND-IN (HOST): Firebase Analytics — events are logged and dropped
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public final Client a = new Client();

    /**
     * Returns a new instance per call, not Firebase's singleton.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public static class Client {
        public void b(String origin, String name, Bundle params, boolean x, boolean y, Long time) {
            Log.d("FirebaseAnalytics", "event " + name + " " + params);
        }
    }
}
