/*
 * Keeps two integer lists, chosen by a boolean flag, and a running total of values. add appends to
 * the chosen list and adds to total; get reads from the same choice. total counts only values
 * passed to add, so setAt changes a list entry without touching total.
 */
package app.dialog;

import java.util.ArrayList;
import java.util.List;

public class Scores
{
    public int total;

    public List<Integer> firstValues;

    public List<Integer> secondValues;

    public int side;

    public void setAt(final List list, final int index, final int value) {
        list.set(index, value);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside the chosen list.
     */
    public final int get(final boolean first, final int index) {
        List<Integer> list;
        if (first) {
            list = this.firstValues;
        }
        else {
            list = this.secondValues;
        }
        return list.get(index);
    }

    public void add(final boolean first, final int value) {
        if (first) {
            this.firstValues.add(value);
        }
        else {
            this.secondValues.add(value);
        }
        // add(true, 3) then add(false, 4) leaves total at 7; a very large sum wraps around as int
        // overflow.
        total += value;
    }

    /**
     * Maps 0 to 1 and every other value, negatives included, to 0.
     */
    public final int flip(final int value) {
        int flipped;
        if (value == 0) {
            flipped = 1;
        }
        else {
            flipped = 0;
        }
        return flipped;
    }

    public Scores() {
        super();
        this.total = 0;
        this.firstValues = new ArrayList<Integer>();
        this.secondValues = new ArrayList<Integer>();
    }
}
