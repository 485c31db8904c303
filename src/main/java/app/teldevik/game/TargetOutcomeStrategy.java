/*
 * Picks the highest-scoring candidate whose outcome equals the configured one and returns its
 * index, or -1 for an empty list or no match.
 */
package app.teldevik.game;

import java.util.List;

import app.board.ListItem;
import app.listeners.MoveStrategy;

public class TargetOutcomeStrategy implements MoveStrategy {
    public final int outcome;

    public TargetOutcomeStrategy(int outcome) {
        this.outcome = outcome;
    }

    @Override
    public int pick(List<ListItem> items) {
        ListItem best = null;
        for (ListItem item : items) {
            // Strict greater-than keeps the first of equal scores: two outcome-1 items scoring 5
            // and 5 give the earlier one's index.
            if (item.outcome == outcome && (best == null || item.score > best.score)) {
                best = item;
            }
        }
        return best == null ? -1 : best.index;
    }
}
