package settings;

public class MatchState {
    public int mode;
    public String leaderboardId;
    public int f;

    public MatchState(int mode) {
        this.mode = mode;
    }

    public void reset() {
        leaderboardId = null;
        f = 0;
    }
}
