/*
 * Keeps one StringTranslator for the option text classes that take a MenuTexts.
 */
package engine;

import app.text.StringTranslator;

public class MenuTexts {
    public final StringTranslator translator;

    public MenuTexts(StringTranslator translator) {
        this.translator = translator;
    }
}
