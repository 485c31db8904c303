package model;

public class DialogMessage {
    public String text, footer, closeLabel, actionLabel;

    public DialogMessage() {
    }

    public DialogMessage(String text) {
        this.text = text;
    }

    public DialogMessage(String text, String footer, String closeLabel, int unused) {
        this.text = text;
        this.footer = footer;
        this.closeLabel = closeLabel;
    }

    public DialogMessage(String text, String footer, String closeLabel, String actionLabel) {
        this.text = text;
        this.footer = footer;
        this.closeLabel = closeLabel;
        this.actionLabel = actionLabel;
    }
}
