/*
 * Shows one dialog at a time and routes its button codes. show builds a fresh WindowDialog, lets
 * the BaseDialog content bind its views, and displays it; handleAction closes that stored dialog
 * and passes the code on. Because handleAction uses the stored dialog, show must run first.
 */
package app.teldevik.game;

import android.app.Activity;
import android.view.Window;

import com.brarelin.teldevik.MainActivity;

import app.dialog.BaseDialog;
import app.dialogs.WindowDialog;
import app.text.StringTranslator;

import d.ResourceIds;

public class DialogController {
    public final MainActivity activity;
    public final j2.EventHandler dispatcher;
    public final StringTranslator translator;
    public BaseDialog content;
    public int layout;
    public WindowDialog dialog;

    public DialogController(MainActivity activity, j2.EventHandler dispatcher, StringTranslator translator) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.translator = translator;
        this.content = new BaseDialog(this, translator);
        this.layout = ResourceIds.layout(943574543);
    }

    public void show(Activity act, String text, String footer, String closeLabel, String actionLabel) {
        dialog = new WindowDialog(act);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.window = dialog.getWindow();
        content.bindViews(dialog, text, footer, closeLabel, actionLabel);
        dialog.show();
    }

    /**
     * 49, the actionCode that ResultContent, ScoreContent and LeaderboardContent set, only closes
     * the dialog; 34 and 564354 (ShareContent's code) go to the activity; every other code reaches
     * the dispatcher as handleEvent(1, code).
     */
    public void handleAction(int code) {
        dialog.dismiss();
        if (code == 49) {
            return;
        }
        if (code == 34 || code == 564354) {
            activity.onActionButtonClick(code);
            return;
        }
        dispatcher.handleEvent(1, code);
    }
}
