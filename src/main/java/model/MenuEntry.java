package model;

public class MenuEntry {
    public int imageRes;
    public String label;
    public int code;

    public MenuEntry(int imageRes, String label, int code) {
        this.imageRes = imageRes;
        this.label = label;
        this.code = code;
    }

    public MenuEntry(int id, String label) {
        this(id, label, id);
    }
}
