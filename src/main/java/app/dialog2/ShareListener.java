/*
 * Opens the system share chooser for a fixed text on click. It builds a plain-text ACTION_SEND
 * intent carrying the text as EXTRA_TEXT, wraps it in a chooser titled "Share via" and hands it,
 * with the owner dialog's context, to the static m method of ServiceHub's utilities class.
 */
package app.dialog2;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

import app.services.ServiceHub;

public final class ShareListener implements DialogInterface.OnClickListener {
    public final GestureDialog owner;
    public final String text;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GestureDialog owner = this.owner;
        String txt = this.text;
        Objects.requireNonNull(owner);
        com.google.android.gms.ads.internal.util.g_2 utils = ServiceHub.instance.utils;
        com.google.android.gms.ads.internal.util.g_2.m(owner.context,Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra("android.intent.extra.TEXT",txt),"Share via"));
    }



    public ShareListener(GestureDialog owner, String txt) {
        this.owner = owner;
        this.text = txt;

    }
}
