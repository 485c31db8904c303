/*
 * Dialog content that sets a localized title, binds the btn1 click and fills a vertical
 * RecyclerView with three ListItem rows, each made of a localized heading and body. Every text
 * goes through localize, which uses the translator when there is one and AppUtils.decode when
 * there is not. The row list is created anew on each bindViews call, and the adapter is given the
 * list only once all three rows are in it.
 */
package app.dialogs;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;
import app.dialog.ItemAdapter;
import app.teldevik.game.DialogController;
import app.model.ListItem;
import app.text.StringTranslator;

import com.brarelin.teldevik.R;

import java.util.ArrayList;
import java.util.List;

public class ListDialogController extends BaseDialog
{
    public RecyclerView list;

    public List<ListItem> items;

    public ListDialogController(DialogController dialogController, StringTranslator translator)
    {
        super(dialogController, translator);
    }

    @Override
    public void bindViews(Dialog container, String title, String okText, String cancelText, String data)
    {
        final TextView lbTitle = container.findViewById(R.id.title);


        lbTitle.setText(localize(titleKey()));

        list = container.findViewById(R.id.list);

        // A fresh list on each call keeps a second bindViews from adding three more rows after the
        // earlier ones.
        items = new ArrayList<>();
        bindClick(container, R.id.btn1);

        RecyclerView.LayoutManager manager = new LinearLayoutManager(container.getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(manager);
        // Rows appear in this order: firstItemKey with TextConstantG, then secondItemKey with
        // TextConstantH, then TextConstantI with TextConstantJ.
        items.add(new ListItem(localize(firstItemKey()), localize(new TextConstantG(this).toString())));
        items.add(new ListItem(localize(secondItemKey()), localize(new TextConstantH(this).toString())));
        items.add(new ListItem(localize(new TextConstantI(this).toString()),
                localize(new TextConstantJ(this).toString())));
        list.setAdapter(new ItemAdapter(items));
    }

    // Without a translator the key is only decoded
    private String localize(String key)
    {
        return translator != null ? translator.translateLiteral(key) : com.google.android.play.core.assetpacks.AppUtils.decode(key);
    }

    /**
     * Each key method turns a fixed byte array into a String with the platform default charset, so
     * every call returns the same key.
     */
    private String titleKey()
    {
        byte[] bytes = new byte[]{43, 0, 26, 14, 53, 29, 84, 35, 3, 7, 13};
        return new String(bytes);
    }
    private String firstItemKey()
    {
        byte[] bytes = new byte[]{34, 13, 2, 91, 21, 82, 57, 18, 1, 5, 21, 11, 9};
        return new String(bytes);
    }
    private String secondItemKey()
    {
        byte[] bytes = new byte[]{43, 0, 26, 14, 21, 29, 84, 35, 3, 7, 13};
        return new String(bytes);
    }
}
