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
    public final StringTranslator a;
    public BaseDialog b;
    public int f;
    public WindowDialog state;

    public DialogController(MainActivity activity, j2.EventHandler dispatcher, StringTranslator a) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.a = a;
        this.b = new BaseDialog(this, a);
        this.f = ResourceIds.b(943574543);
    }

    public void b(Activity act, String p, String q, String r, String s) {
        state = new WindowDialog(act);
        state.requestWindowFeature(Window.FEATURE_NO_TITLE);
        state.setContentView(f);
        state.window = state.getWindow();
        b.bindViews(state, p, q, r, s);
        state.show();
    }

    public void handleAction(int code) {
        state.dismiss();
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
