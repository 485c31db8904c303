package util;

import java.util.ArrayList;

import app.teldevik.ui.NumberAdapter;
import model.Pit;

public final class BoardUtil {
    public static Pit nextPit(ArrayList<Pit> pits, Pit from, boolean flag) {
        int n = from.index <= 5 ? (from.index == 0 ? 6 : from.index - 1) : (from.index == 11 ? 5 : from.index + 1);
        return pits.get(n);
    }

    public static NumberAdapter buildRow(ArrayList<Pit> pits, int side) {
        ArrayList<Integer> seeds = new ArrayList<>();
        for (Pit pit : pits) {
            if (pit.side == side) {
                seeds.add(pit.seeds);
            }
        }
        return new NumberAdapter(seeds, false);
    }

    public static int seedsLeft(ArrayList<Pit> pits) {
        int total = 0;
        for (Pit pit : pits) {
            if (pit.seeds > 0) {
                total += pit.seeds;
            }
        }
        return total;
    }
}
