// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package app.ads2;

import android.content.Context;

import app.teldevik.ui.MediaSampleHolder;

/** The flag table; every flag has its default. */
public class AdFlags {
    public static final Flag<Boolean> initFlag = new Flag<>(false);
    public static final Flag<Boolean> SIGNAL_FLAG = new Flag<>(false);
    public static final MediaSampleHolder primarySource = MediaSampleHolder.ofBoolean(new String(new byte[]{}), false);

    public static void init(Context context) {
    }
}
