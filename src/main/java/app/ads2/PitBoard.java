/*
 * Builds twelve pits of four seeds each, indices 0 to 5 on side 0 and 6 to 11 on side 1, and
 * copies their seed counts out in pit order.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

import model.Pit;

public class PitBoard {
    public List<Pit> pits;

    public PitBoard(int kind) {
        pits = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            pits.add(new Pit(i <= 5 ? 0 : 1, 4, i));
        }
    }

    public ArrayList<Integer> getValues() {
        // Each call builds a fresh list, so later changes to pits do not alter a list already
        // returned.
        ArrayList<Integer> values = new ArrayList<>();
        for (Pit pit : pits) {
            values.add(pit.seeds);
        }
        return values;
    }
}
