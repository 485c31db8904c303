package model;

import java.util.ArrayList;

public class MenuOptions {
    public int source;
    public ArrayList<MenuEntry> icons = new ArrayList<>();

    public MenuOptions(int source) {
        this.source = source;
    }

    public void add(int code, String label) {
        icons.add(new MenuEntry(code, label));
    }
}
