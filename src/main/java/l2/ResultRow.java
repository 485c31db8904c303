/*
 * One stats row: a label set at construction and three int tallies.
 */
package l2;

public class ResultRow {
    public String label;
    public int total, first, second;

    public ResultRow(String label) {
        this.label = label;
    }
}
