// STAND-IN (HOST): in-app review — the review service is not available
package v6;

import android.os.Handler;
import android.os.Looper;

/** The review manager over service a. */
public class d_2 {
    public final h_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public d_2(h_2 a) {
        this.a = a;
    }
}
