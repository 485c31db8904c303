/*
 * BaseDialog subclass setting actionCode to 564354, one of the two codes
 * DialogController.handleAction sends to the activity's onActionButtonClick.
 */
package dialogs;

import app.dialog.BaseDialog;
import app.teldevik.game.DialogController;
import app.text.StringTranslator;

public class ShareContent extends BaseDialog {
    public ShareContent(DialogController controller, StringTranslator translator) {
        super(controller, translator);
        actionCode = 564354;
    }
}
