package util;

import java.util.ArrayList;
import java.util.List;

import app.text.StringTranslator;
import model.MenuEntry;

public class HelpTopics {
    public final List<MenuEntry> topics;

    public HelpTopics(StringTranslator t) {
        topics = new ArrayList<>();
        topics.add(new MenuEntry(12, t.translateLiteral(new String(new byte[]{}))));
        topics.add(new MenuEntry(121, t.translateLiteral(new String(new byte[]{}))));
        topics.add(new MenuEntry(132, t.translateLiteral(new String(new byte[]{}))));
        topics.add(new MenuEntry(111, t.translateLiteral(new String(new byte[]{}))));
        topics.add(new MenuEntry(92391, t.translateLiteral(new String(new byte[]{}))));
        topics.add(new MenuEntry(63823, t.translateLiteral(new String(new byte[]{}))));
    }
}
