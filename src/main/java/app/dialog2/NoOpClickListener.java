/*
 * Offers one shared instance through NOOP_LISTENER, so dialog buttons that need no action can all
 * reuse it instead of each creating a listener.
 */
package app.dialog2;

import android.content.DialogInterface;

/**
 * An OnClickListener that does nothing.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final DialogInterface.OnClickListener NOOP_LISTENER = new NoOpClickListener();

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Do nothing
    }
}
