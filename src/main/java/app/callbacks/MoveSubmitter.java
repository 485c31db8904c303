/*
 * Compares text received as a MoveListener message with the app's version name and, when they
 * differ, shows a prepared dialog. The dialog's message and title come from the translator when
 * one is set, and from decoded fallbacks otherwise. After the dialog is shown, the activity's
 * versionWatch is detached.
 */
package app.callbacks;

import android.text.TextUtils;

import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.AppUtils;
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
        String appVersion = activity.getVersionName();
        // Nothing happens when the version name is empty, or when it matches the input ignoring
        // case, e.g. "1.2" against "1.2"; only a mismatch continues.
        if (TextUtils.isEmpty(appVersion) || appVersion.equalsIgnoreCase(input)) {
            return;
        }
        activity.prepareDialog(63823, ResourceIds.layout(943574543));
        StringTranslator stringResolver = activity.stringResolver;
        // The null check lets the dialog text be produced even when stringResolver has not been
        // set.
        String message = stringResolver != null ? stringResolver.translateLiteral(new String(new byte[]{})) : AppUtils.decode(new String(new byte[]{}));
        String title = stringResolver != null ? stringResolver.translateLiteral(new String(new byte[]{})) : AppUtils.decode(new String(new byte[]{}));
        activity.dialogController.show(activity, message, title, new String(new byte[]{}), new String(new byte[]{}));
        this.activity.versionWatch.detach();
    }

    @Override
    public void onClose() { }
}
