package model;

public class ChatEntry {
    public String user, text;
    public long time;

    public ChatEntry(String user, String text) {
        this.user = user;
        this.text = text;
        this.time = System.currentTimeMillis();
    }
}
