// STAND-IN (LIB): Play Core tasks and logger — logger
package app.ads2;

import android.util.Log;

public class hh0 {
    private final String tag;

    public hh0(String tag) {
        this.tag = tag;
    }

    public void e(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void b(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
