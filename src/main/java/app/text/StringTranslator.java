/*
 * Translates a string by finding it in strings and returning the levelLines entry at the same
 * index, falling back to the input.
 */
package app.text;

import com.google.android.play.core.assetpacks.AppUtils;

import java.util.List;

public class StringTranslator {
    private final List<String> levelLines;
    private final List<String> strings;

    public StringTranslator(List<String> levelLines, List<String> strings) {
        this.levelLines = levelLines;
        this.strings = strings;
    }

    public String translateLiteral(String literal) {
        return translate(AppUtils.decode(literal));
    }

    public String translate(String text) {
        int i = strings.indexOf(text);
        // With strings [Play, Quit] and levelLines [Jouer], Play gives Jouer; Quit (index 1, past
        // the end), unknown text, and every input when levelLines is null come back unchanged.
        return levelLines != null && i >= 0 && i < levelLines.size() ? levelLines.get(i) : text;
    }
}
