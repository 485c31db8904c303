/*
 * Reacts to text commands delivered through MoveListener by testing them against three decoded
 * prefixes in order. When the first prefix matches and the activity is in a game and not idle, the
 * progress display is dismissed, a dialog is prepared, a translated message is posted to it and
 * menu icons are shown. A first-prefix match always ends parsing, even outside a game. The other
 * two prefixes carry an integer after the seventh character, which goes to the game fragment's
 * onTurnFinished with false or true, after which the action time is marked.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.AppUtils;
import app.dialogs.GameFragment;
import app.listeners.MoveListener;
import model.DialogMessage;
import d.ResourceIds;

public class CommandParser implements MoveListener {
    public final MainActivity activity;
    public CommandParser(MainActivity activity) { this.activity = activity; }

    @Override
    public void onMessage(String command, boolean cancelled) {
        // Cancelled input is dropped before any prefix test, so no dialog or turn is triggered.
        if(cancelled) return;
        if(command.startsWith(AppUtils.decode(new String(new byte[]{}))))
        {
            // Outside a game or while idle the command is still consumed, because the return below
            // runs either way and skips the later prefix checks.
            if(!activity.idle && activity.inGame) {
                activity.dismissProgress();
                activity.prepareDialog(28446, ResourceIds.layout(354398));
                activity.postDialogMessage(new DialogMessage(activity.stringResolver.translateLiteral(new String(new byte[]{})),
                        activity.stringResolver.translateLiteral(new String(new byte[]{})),
                        activity.stringResolver.translateLiteral(new String(new byte[]{})), 0));
                activity.showMenuIcons(1);
            }
            return;
        }
        // Starts at zero and is only read after a successful parse.
        int index = 0;
        if(command.startsWith(AppUtils.decode(new String(new byte[]{}))))
        {
            // Everything from index 7 on is the number, so a seven-character prefix followed by "
            // 12 " trims to "12" and parses to 12.
            String intValueStr = command.substring(7);
            intValueStr = intValueStr.trim();
            try
            {
                // A parse failure reaches the catch before the fragment is notified or the action
                // time is marked, so a bad number changes nothing.
                index = Integer.parseInt(intValueStr);
                ((GameFragment)activity.gameFragment).onTurnFinished(false, index);
                activity.markActionTime();
            }
            catch(NumberFormatException parseEx) { return; }
        }
        else if(command.startsWith(AppUtils.decode(new String(new byte[]{}))))
        {
            // Same extraction as the branch above; only the boolean passed to onTurnFinished
            // differs.
            String intValueStr = command.substring(7);
            intValueStr = intValueStr.trim();
            try
            {
                index = Integer.parseInt(intValueStr);
                ((GameFragment)activity.gameFragment).onTurnFinished(true, index);
                activity.markActionTime();
            }
            catch(NumberFormatException parseEx) { return; }
        }
    }

    @Override
    public void onClose() { }
}
