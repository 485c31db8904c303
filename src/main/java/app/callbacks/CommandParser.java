package app.callbacks;

import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.a_2;
import app.dialogs.GameFragment;
import input.MoveListener;
import model.GameMove;
import resources.ResourceIds;

import java.util.Objects;

public class CommandParser implements MoveListener {
    public final MainActivity activity;
    public CommandParser(MainActivity activity) { this.activity = activity; }

    @Override
    public void onMove(String command, boolean cancelled) {
        if(cancelled) return;
        if(command.startsWith(a_2.d(new String(new byte[]{}))))
        {
            if(!activity.paused && activity.inGame) {
                activity.restartGame();
                activity.startRequest(28446, ResourceIds.resolve(354398));
                activity.showDialog(new GameMove(activity.stringResolver.translate(new String(new byte[]{})),
                        activity.stringResolver.translate(new String(new byte[]{})),
                        activity.stringResolver.translate(new String(new byte[]{})), 0));
                activity.loadQuestions(1);
            }
            return;
        }
        int index = 0;
        if(command.startsWith(a_2.d(new String(new byte[]{}))))
        {
            String intValueStr = command.substring(7);
            MainActivity activity = this.activity;
            Objects.requireNonNull(activity);
            intValueStr = intValueStr.trim();
            try
            {
                index = Integer.parseInt(intValueStr);
                ((GameFragment)activity.gameFragment).onTurnFinished(false, index);
                activity.markActionTime();
            }
            catch(NumberFormatException parseEx) { return; }
        }
        else if(command.startsWith(a_2.d(new String(new byte[]{}))))
        {
            String intValueStr = command.substring(7);
            MainActivity activity = this.activity;
            Objects.requireNonNull(activity);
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
    public void onCancel() { }
}
