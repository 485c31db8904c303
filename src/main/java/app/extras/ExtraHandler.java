/*
 * Contract for a dialog extra: attach fills the given layout with views, and handleClick later
 * acts through the DialogController.
 */
package app.extras;

import android.content.Context;
import android.widget.LinearLayout;

import app.teldevik.game.DialogController;

public interface ExtraHandler {
    void attach(Context context, LinearLayout lay);

    void handleClick(DialogController controller);
}
