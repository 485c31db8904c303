package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.a_2;
import app.teldevik.game.DialogController;
import app.listeners.MoveListener;
import app.text.StringTranslator;
import d.ResourceIds;

public class MoveSubmitter implements MoveListener {
    public final MainActivity activity;
    public MoveSubmitter(MainActivity activity) { this.activity = activity; }

    @Override
    public void onMessage(String input, boolean cancelled) {
        if (cancelled) {
            return;
        }
        MainActivity activity = this.activity;
        String appVersion2 = activity.getVersionName();
        if (a_2.e(appVersion2) || appVersion2.equalsIgnoreCase(input)) {
            return;
        }
        activity.prepareDialog(63823, ResourceIds.layout(943574543));
        MainActivity activity2 = this.activity;
        DialogController requestSession = activity2.dialogController;
        StringTranslator stringResolver = activity2.stringResolver;
        String message = stringResolver != null ? stringResolver.translateLiteral(new String(new byte[]{})) : a_2.d(new String(new byte[]{}));
        StringTranslator stringResolver2 = this.activity.stringResolver;
        String title = stringResolver2 != null ? stringResolver2.translateLiteral(new String(new byte[]{})) : a_2.d(new String(new byte[]{}));
        requestSession.show(this.activity, message, title, new String(new byte[]{}), new String(new byte[]{}));
        this.activity.versionWatch.detach();
    }

    @Override
    public void onClose() { }
}
