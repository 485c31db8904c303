/*
 * Dialog extra that lists its options as plain TextViews in order; a click closes the dialog and
 * reports its code to the dispatcher.
 */
package dialogcontent;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.extras.ExtraHandler;
import app.teldevik.game.DialogController;

public class ChoiceContent implements ExtraHandler {
    public final int code;
    public final List<String> options;

    public ChoiceContent(int code, List<String> options) {
        this.code = code;
        this.options = options;
    }

    @Override
    public void attach(Context context, LinearLayout lay) {
        for (String option : options) {
            TextView view = new TextView(context);
            view.setText(option);
            lay.addView(view);
        }
    }

    @Override
    public void handleClick(DialogController controller) {
        // controller.dialog must already be set by DialogController.show.
        controller.dialog.dismiss();
        // Here code fills the action slot and 43 fills the code slot, the reverse of
        // DialogController's handleEvent(1, code).
        controller.dispatcher.handleEvent(code, 43);
    }
}
