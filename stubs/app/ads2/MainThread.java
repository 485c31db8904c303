// STAND-IN (LIB): ads SDK plumbing — main-thread handler
package app.ads2;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
