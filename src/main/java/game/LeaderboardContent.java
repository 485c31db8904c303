/*
 * Stats dialog that binds the base views, then lists one ResultRow for each top-level key of the
 * stats JSON file in the app's files directory. Its actionCode 49 makes DialogController's
 * handleAction close the dialog only.
 */
package game;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.BaseDialog;
import app.teldevik.game.DialogController;
import app.teldevik.ui.ResultAdapter;
import app.text.StringTranslator;
import l2.ResultRow;
import util.Constants;
import util.StatsFiles;

public class LeaderboardContent extends BaseDialog {
    public LeaderboardContent(DialogController controller, StringTranslator translator) {
        super(controller, translator);
        actionCode = 49;
    }

    @Override
    public void bindViews(Dialog dialog, String subTitle, String footerText, String closeLabel, String actionLabel) {
        super.bindViews(dialog, subTitle, footerText, closeLabel, actionLabel);
        List<ResultRow> rows = new ArrayList<>();
        String json = StatsFiles.readText(new File(controller.activity.getFilesDir(), Constants.STATS_FILE));
        try {
            // Parsing gives the keys only; StatsFiles then reads each row from the same raw text
            // by key.
            Iterator<String> keys = new JSONObject(json).keys();
            while (keys.hasNext()) {
                rows.add(StatsFiles.readRow(json, keys.next()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RecyclerView list = dialog.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new ResultAdapter(rows));
    }
}
