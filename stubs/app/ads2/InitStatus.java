// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package app.ads2;

import com.google.android.gms.internal.ads.c0_2;

import app.events.ChangeEvent;

/** The initialisation status handed to the listeners. */
public class InitStatus implements ChangeEvent {
    public InitStatus(c0_2 manager) {
    }
}
