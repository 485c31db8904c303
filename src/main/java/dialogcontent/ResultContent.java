/*
 * BaseDialog subclass setting actionCode to 49, the one code DialogController.handleAction treats
 * as close only.
 */
package dialogcontent;

import app.dialog.BaseDialog;
import app.teldevik.game.DialogController;
import app.text.StringTranslator;

public class ResultContent extends BaseDialog {
    public ResultContent(DialogController controller, StringTranslator translator) {
        super(controller, translator);
        actionCode = 49;
    }
}
