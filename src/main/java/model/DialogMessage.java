package model;

public class DialogMessage {
    public String p, q, r, s;

    public DialogMessage() {
    }

    public DialogMessage(String p) {
        this.p = p;
    }

    public DialogMessage(String p, String q, String r, int unused) {
        this.p = p;
        this.q = q;
        this.r = r;
    }

    public DialogMessage(String p, String q, String r, String s) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
