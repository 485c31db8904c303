package model;

public class PlayerNames {
    public String q;
    public String r;

    public PlayerNames(String q, String r, int kind) {
        this.q = q;
        this.r = r;
    }
}
