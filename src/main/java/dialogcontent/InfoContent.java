/*
 * BaseDialog subclass that adds nothing, so it keeps the base actionCode and view binding.
 */
package dialogcontent;

import app.dialog.BaseDialog;
import app.teldevik.game.DialogController;
import app.text.StringTranslator;

public class InfoContent extends BaseDialog {
    public InfoContent(DialogController controller, StringTranslator translator) {
        super(controller, translator);
    }
}
