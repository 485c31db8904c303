/*
 * BaseDialog subclass that adds nothing, so it keeps the base actionCode and view binding.
 */
package dialogs;

import app.dialog.BaseDialog;
import app.teldevik.game.DialogController;
import app.text.StringTranslator;

public class TextContent extends BaseDialog {
    public TextContent(DialogController controller, StringTranslator translator) {
        super(controller, translator);
    }
}
