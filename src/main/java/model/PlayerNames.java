package model;

public class PlayerNames {
    public String first;
    public String second;

    public PlayerNames(String first, String second, int kind) {
        this.first = first;
        this.second = second;
    }
}
