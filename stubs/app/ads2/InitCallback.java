// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package app.ads2;

import com.google.android.gms.internal.ads.c0_2;

/** The initialisation callback of the ads service. */
public class InitCallback {
    public InitCallback(c0_2 manager) {
    }
}
