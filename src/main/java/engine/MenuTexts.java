package engine;

import app.text.StringTranslator;

public class MenuTexts {
    public final StringTranslator a;

    public MenuTexts(StringTranslator a) {
        this.a = a;
    }
}
