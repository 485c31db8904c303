/*
 * Abstract base holding per-game flags, the side to move, a round count, and draw and win tallies.
 */
package app.teldevik.game;

public abstract class GameBase {
    public boolean finished;
    public boolean started;
    public boolean moveInProgress;
    public int currentSide;
    public int roundCount;
    public int draws;
    public int firstWins;
    public int secondWins;

    public GameBase(int currentSide, int roundCount) {
        this.currentSide = currentSide;
        this.roundCount = roundCount;
    }

    /**
     * Only started and moveInProgress are cleared; finished, the side, the round count and the
     * tallies keep their values.
     */
    public void reset() {
        this.started = false;
        this.moveInProgress = false;
    }
}
