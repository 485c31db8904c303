/*
 * Candidate move holding its board index; outcome and score start at zero and are read by
 * TargetOutcomeStrategy.
 */
package app.board;

public class ListItem {
    public int index;
    public int outcome;
    public int score;

    public ListItem(int index) {
        this.index = index;
    }
}
