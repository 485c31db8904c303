/*
 * Handles a click by dismissing the controller's dialog first, then sending event 1 with code
 * 53324 to the controller's dispatcher.
 */
package app.dialog;

import android.view.View;

import app.teldevik.game.DialogController;

public class ActionClickListener implements View.OnClickListener
{

    /**
     * Only its controller is read, so any clicked view acts on that controller.
     */
    public final ResultDialog dialog;

    @Override
    public void onClick(final View view) {
        final DialogController controller = this.dialog.controller;
        controller.dialog.dismiss();
        controller.dispatcher.handleEvent(1, 53324);
    }

    public ActionClickListener(final ResultDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
