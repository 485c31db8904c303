package settings;

public class MatchState {
    public int c;
    public String e;
    public int f;

    public MatchState(int c) {
        this.c = c;
    }

    public void a() {
        e = null;
        f = 0;
    }
}
