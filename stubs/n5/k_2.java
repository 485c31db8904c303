// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package n5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main-thread executor: posts each command to the main Looper. */
public class k_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
