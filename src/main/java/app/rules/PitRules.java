/*
 * Static helpers over a pit list: one collects the seed counts of a single side in list order, and
 * the other turns counts of -1 into 0 in place.
 */
package app.rules;

import java.util.ArrayList;
import java.util.List;

import model.Pit;

public final class PitRules {
    public static List<Integer> seedCounts(ArrayList<Pit> pits, int side) {
        List<Integer> counts = new ArrayList<>();
        for (Pit pit : pits) {
            // With PitBoard's layout, side 0 yields pits 0 to 5 and side 1 yields 6 to 11; a side
            // that no pit has gives an empty list.
            if (pit.side == side) {
                counts.add(pit.seeds);
            }
        }
        return counts;
    }

    public static void resetPits(ArrayList<Pit> pits) {
        for (Pit pit : pits) {
            if (pit.seeds == -1) {
                pit.seeds = 0;
            }
        }
    }
}
