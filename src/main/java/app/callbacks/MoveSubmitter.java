package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.a_2;
import app.teldevik.game.DialogController;
import input.MoveListener;
import localization.StringTranslator;
import resources.ResourceIds;

public class MoveSubmitter implements MoveListener {
    public final MainActivity activity;
    public MoveSubmitter(MainActivity activity) { this.activity = activity; }

    @Override
    public void onMove(String input, boolean cancelled) {
        if (cancelled) {
            return;
        }
        MainActivity activity = this.activity;
        String appVersion2 = activity.appVersionName();
        if (a_2.e(appVersion2) || appVersion2.equalsIgnoreCase(input)) {
            return;
        }
        activity.startRequest(63823, ResourceIds.resolve(943574543));
        MainActivity activity2 = this.activity;
        DialogController requestSession = activity2.requestSession;
        StringTranslator stringResolver = activity2.stringResolver;
        String message = stringResolver != null ? stringResolver.translate(new String(new byte[]{})) : a_2.d(new String(new byte[]{}));
        StringTranslator stringResolver2 = this.activity.stringResolver;
        String title = stringResolver2 != null ? stringResolver2.translate(new String(new byte[]{})) : a_2.d(new String(new byte[]{}));
        requestSession.show(this.activity, message, title, new String(new byte[]{}), new String(new byte[]{}));
        this.activity.chatSession2.reset();
    }

    @Override
    public void onCancel() { }
}
