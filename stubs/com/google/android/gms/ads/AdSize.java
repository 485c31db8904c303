// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package com.google.android.gms.ads;

/** An ad size in dp; INVALID is the invalid size. */
public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width, height;
    public boolean d_4;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
