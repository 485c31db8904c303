/*
 * Chat dialog content. bindViews shows the shared entries list through a MessageAdapter, stacked
 * top to bottom, and wires two buttons: the first sends the input box's text through the activity,
 * and the second goes through the base class's bindClick. It does not call super.bindViews.
 */
package dialogcontent;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import java.util.List;

import app.dialog.BaseDialog;
import app.teldevik.game.DialogController;
import app.teldevik.ui.MessageAdapter;
import app.text.StringTranslator;
import model.ChatEntry;

public class ChatContent extends BaseDialog {
    public final List<ChatEntry> entries;

    public ChatContent(DialogController controller, StringTranslator translator, List<ChatEntry> entries) {
        super(controller, translator);
        this.entries = entries;
    }

    @Override
    public void bindViews(Dialog dialog, String subTitle, String footerText, String closeLabel, String actionLabel) {
        RecyclerView list = dialog.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(dialog.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new MessageAdapter(entries));
        // Declared final so the click listener can read it; the text is taken at click time, not
        // at bind time.
        final EditText input = dialog.findViewById(R.id.input);
        dialog.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.activity.sendMove(input.getText().toString());
            }
        });
        bindClick(dialog, R.id.btn2);
    }
}
