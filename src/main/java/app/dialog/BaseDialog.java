/*
 * Fills a two-button dialog with texts and wires its buttons to a DialogController. The subtitle
 * and footer are set as given. The two button labels go through the translator when one is set, or
 * through AppUtils.decode otherwise. When an ExtraHandler is present, bindViews lets it attach
 * views into the layout and sets handled, which sends later btn1 clicks to the handler instead of
 * the controller. The close button btn2 sends the fixed action 49.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelin.teldevik.R;

import app.extras.ExtraHandler;
import app.teldevik.game.DialogController;
import app.text.StringTranslator;

public class BaseDialog
{

    public DialogController controller;

    /**
     * Set by bindViews once the extra handler has attached its views; while true, btn1 clicks go
     * to the extra handler rather than to handleAction.
     */
    public boolean handled;

    public ExtraHandler extraHandler;

    /**
     * Code that btn1 sends when no extra handler has taken over; both constructors start it at 34.
     */
    public int actionCode;

    public StringTranslator translator;

    /**
     * Keeping an extra handler here makes bindViews attach it and hand btn1 clicks to it.
     */
    public BaseDialog(final ExtraHandler extraHandler, final DialogController controller, final StringTranslator translator) {
        this.actionCode = 34;
        this.translator = translator;
        this.controller = controller;
        this.extraHandler = extraHandler;
    }

    /**
     * Leaves extraHandler null, so bindViews attaches no extras and btn1 sends actionCode to the
     * controller.
     */
    public BaseDialog(final DialogController controller, final StringTranslator translator) {
        super();
        this.actionCode = 34;
        this.translator = translator;
        this.controller = controller;
    }

    public void bindViews(final Dialog dialog, final String subTitle, final String footerText, final String closeLabel, final String actionLabel) {
        this.setText2(dialog, R.id.text, subTitle);
        final Button button = dialog.findViewById(R.id.btn2);
        String closeText;
        // A translator, when present, takes priority; without one the raw label is passed to
        // AppUtils.decode instead.
        if (this.translator != null) {
            closeText = this.translator.translateLiteral(closeLabel);
        }
        else {
            closeText = com.google.android.play.core.assetpacks.AppUtils.decode(closeLabel);
        }
        button.setText(closeText);
        final Button button2 = dialog.findViewById(R.id.btn1);
        this.setText2(dialog, R.id.text1, footerText);
        // The listener below reads handled at click time, not at binding time. With a handler
        // present, a btn1 click calls handleClick instead of handleAction(34).
        if (this.extraHandler != null) {
            final LinearLayout linearLayout = dialog.findViewById(R.id.lay);
            this.extraHandler.attach(dialog.getContext(), linearLayout);
            this.handled = true;
        }
        String actionText;
        if (this.translator != null) {
            actionText = this.translator.translateLiteral(actionLabel);
        }
        else {
            actionText = com.google.android.play.core.assetpacks.AppUtils.decode(actionLabel);
        }
        button2.setText(actionText);
        dialog.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final BaseDialog owner = BaseDialog.this;
                if (!owner.handled) {
                    owner.controller.handleAction(owner.actionCode);
                    return;
                }
                owner.extraHandler.handleClick(owner.controller);
            }
        });
        // btn2 gets the shared close behaviour from bindClick, action 49, whatever actionCode
        // holds.
        this.bindClick(dialog, R.id.btn2);
    }

    /**
     * Any view bound here sends action 49, ignoring actionCode and the extra handler; ResultDialog
     * reuses it for its ok button.
     */
    public void bindClick(final Dialog dialog, final int viewId) {
        dialog.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                BaseDialog.this.controller.handleAction(49);
            }
        });
    }

    /**
     * viewId must name a TextView in the dialog's layout, or the cast throws ClassCastException.
     */
    public void setText2(final Dialog dialog, final int viewId, final String text) {
        ((TextView)dialog.findViewById(viewId)).setText(text);
    }
}
