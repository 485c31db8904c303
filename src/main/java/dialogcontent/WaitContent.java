/*
 * Dialog extra with a text box; its click closes the dialog, flags the activity as awaiting a
 * room, and starts Ticker's guest wait using the typed text as the host code.
 */
package dialogcontent;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.extras.ExtraHandler;
import app.teldevik.game.DialogController;

public class WaitContent implements ExtraHandler {
    public EditText input;

    public WaitContent() {
    }

    @Override
    public void attach(Context context, LinearLayout lay) {
        input = new EditText(context);
        lay.addView(input);
    }

    /**
     * attach must run before this, since it creates input.
     */
    @Override
    public void handleClick(DialogController controller) {
        controller.dialog.dismiss();
        controller.activity.awaitingRoom = true;
        controller.activity.ticker.waitForPartner(false, input.getText().toString());
    }
}
