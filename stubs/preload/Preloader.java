// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package preload;

import android.content.Context;

/** The ads preloader: loads nothing. */
public class Preloader {
    public static Preloader instance;

    public Preloader(int size) {
    }

    public void load(Context context, Object extra) {
    }
}
