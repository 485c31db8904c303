// STAND-IN (LIB): ads SDK plumbing — log facade
package app.dialog2;

import android.util.Log;

public class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
