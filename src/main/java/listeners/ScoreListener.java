package listeners;

/** What ScoreCounters keeps so that MainActivity can reach itself when a score is to be submitted. */
public interface ScoreListener {
}
