/*
 * Shows a result screen on top of BaseDialog: a title, subtitle and footer, plus a two-column grid
 * of ListItem rows. bindViews replaces the base wiring. The mode field chooses the title source
 * and whether the image button is hidden or acts as a dismiss-and-dispatch button. The ok button
 * sends action 49 through bindClick. mode, subtitle, footer and listItems are read when bindViews
 * runs, so they need to be set before it.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import app.teldevik.game.DialogController;
import app.model.ListItem;
import app.text.StringTranslator;

import java.util.ArrayList;
import java.util.List;

public class ResultDialog extends BaseDialog
{

    public String footer;

    public ImageView buttonImage;

    /**
     * 34621 hides the image button and 35235 makes it dismiss and dispatch. Any other value sets
     * none of the three texts and leaves the button as inflated.
     */
    public int mode;

    public List<ListItem> listItems;

    public String subtitle;

    @Override
    public void bindViews(final Dialog dialog, final String subTitle, final String footerText, final String closeLabel, final String actionLabel) {
        this.buttonImage = dialog.findViewById(R.id.btn);
        final StringTranslator translator = this.translator;
        final int mode = this.mode;
        if (mode != 34621) {
            if (mode == 35235) {
                final byte[] bytes = {};
                final String title = new String(bytes);
                String translated;
                if (translator != null) {
                    translated = translator.translateLiteral(title);
                }
                else {
                    translated = com.google.android.play.core.assetpacks.AppUtils.decode(title);
                }
                this.showTexts(dialog, translated);
                // A tap dismisses the controller's dialog and then dispatches event 1 with code
                // 53324.
                this.buttonImage.setOnClickListener(new ActionClickListener(this));
            }
        }
        else {
            // In this mode the title comes from TitleText's toString, then takes the same
            // translate-or-decode path as the other mode.
            final String title = new TitleText(this).toString();
            String translated;
            if (translator != null) {
                translated = translator.translateLiteral(title);
            }
            else {
                translated = com.google.android.play.core.assetpacks.AppUtils.decode(title);
            }
            this.showTexts(dialog, translated);
            // GONE also frees the button's space in the layout, unlike INVISIBLE.
            this.buttonImage.setVisibility(View.GONE);
        }
        final RecyclerView recyclerView = dialog.findViewById(R.id.sinfo);
        this.bindClick(dialog, R.id.ok);
        // A vertical grid with span 2 fills each row left to right, then moves down; five items
        // take three rows, the last holding one.
        recyclerView.setLayoutManager(new GridLayoutManager(dialog.getContext(), 2, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ItemAdapter(this.listItems));
    }

    /**
     * The list starts empty, so the grid shows no rows until items are added; this constructor
     * leaves extraHandler null.
     */
    public ResultDialog(final DialogController dialogController, final StringTranslator stringTranslator) {
        super(dialogController, stringTranslator);
        this.listItems = new ArrayList<ListItem>();
    }

    /**
     * title, text and text1 must be TextViews in the dialog's layout; subtitle and footer are
     * shown as they stand, without translation.
     */
    public final void showTexts(final Dialog dialog, final String title) {
        ((TextView)dialog.findViewById(R.id.title)).setText(title);
        ((TextView)dialog.findViewById(R.id.text)).setText(this.subtitle);
        ((TextView)dialog.findViewById(R.id.text1)).setText(this.footer);
    }
}
