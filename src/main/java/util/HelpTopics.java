package util;

import java.util.ArrayList;
import java.util.List;

import app.text.StringTranslator;
import model.MenuEntry;

public class HelpTopics {
    public final List<MenuEntry> a;

    public HelpTopics(StringTranslator t) {
        a = new ArrayList<>();
        a.add(new MenuEntry(12, t.q(new String(new byte[]{}))));
        a.add(new MenuEntry(121, t.q(new String(new byte[]{}))));
        a.add(new MenuEntry(132, t.q(new String(new byte[]{}))));
        a.add(new MenuEntry(111, t.q(new String(new byte[]{}))));
        a.add(new MenuEntry(92391, t.q(new String(new byte[]{}))));
        a.add(new MenuEntry(63823, t.q(new String(new byte[]{}))));
    }
}
