/*
 * Sends a dialog's cancel event to one of two targets fixed at construction. A GestureDialog sets
 * kind 0, so cancelling closes that dialog. A DismissCallback sets kind 1, so cancelling notifies
 * it, or does nothing when it is null.
 */
package app.dialog2;

import android.content.DialogInterface;

import app.listeners.DismissCallback;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0 :
                ((GestureDialog) target).close();
                return;
            default :
                DismissCallback listener = (DismissCallback) target;
                if (listener != null)
                    listener.onDismissed();
        }
    }

    public CancelListener(DismissCallback l) {
        kind = 1;
        target = l;

    }
    public CancelListener(GestureDialog r) {
        kind = 0;
        target = r;

    }
}
