// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package app.dialog2;

import com.google.android.gms.internal.ads.c0_2;

import app.events.ChangeListener;

/** Tells one listener the initialisation status. */
public class InitCompleteTask implements Runnable {
    private final c0_2 manager;
    private final ChangeListener listener;

    public InitCompleteTask(c0_2 manager, ChangeListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onChange(manager.g);
    }
}
