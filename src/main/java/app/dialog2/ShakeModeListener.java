/*
 * Applies the gesture mode chosen in a dialog when its button is clicked, then closes the owner
 * dialog. The selection is a shared AtomicInteger, so onClick reads its value at click time, not
 * at construction. The store is only updated when that value differs from the previous one. The
 * shake code maps to SHAKE, the flick code to FLICK and any other value to NONE, and the mode is
 * passed to the owner's store with true. For example, with previous 1 and selection still 1, the
 * dialog only closes.
 */
package app.dialog2;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.k3_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.GestureModeStore;

public final class ShakeModeListener implements DialogInterface.OnClickListener {
    public final GestureDialog owner;
    public final AtomicInteger selection;
    public final int previous;
    public final int shakeCode;
    public final int flickCode;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GestureDialog owner  = this.owner;
        AtomicInteger selection = this.selection;
        int prev = this.previous;
        int shake = this.shakeCode;
        int flick = this.flickCode;
        Objects.requireNonNull(owner);
        if (selection.get() != prev) {
            GestureModeStore manager;
            k3_2 mode;
            if (selection.get() == shake) {
                manager = owner.gestures;
                mode= k3_2.SHAKE;
            } else if (selection.get() == flick) {
                manager = owner.gestures;
                mode= k3_2.FLICK;
            } else {
                manager = owner.gestures;
                mode= k3_2.NONE;
            }
            manager.setMode(mode, true);
        }
        owner.close();
    }

    public ShakeModeListener(GestureDialog owner, AtomicInteger selection, int previous, int shakeCode, int flickCode) {
        this.owner  = owner;
        this.selection = selection;
        this.previous = previous;
        this.shakeCode = shakeCode;
        this.flickCode = flickCode;
    }
}
