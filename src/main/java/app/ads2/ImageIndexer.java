/*
 * Maps a seed count to one of eight pile drawables, with large counts capped at the eighth image.
 */
package app.ads2;

import com.brarelin.teldevik.R;

public class ImageIndexer {
    private static final int[] PILES = {R.drawable.gd_pile_1, R.drawable.gd_pile_2, R.drawable.gd_pile_3,
            R.drawable.gd_pile_4, R.drawable.gd_pile_5, R.drawable.gd_pile_6, R.drawable.gd_pile_7,
            R.drawable.gd_pile_8};

    public ImageIndexer() {
    }

    public int getImage(int seeds) {
        // Counts above 8 are clamped to 8, and the minus one makes the index zero-based, so 3
        // gives PILES[2] and 12 gives PILES[7]; a count below 1 falls outside the array, so
        // callers must pass at least 1.
        return PILES[Math.min(seeds, 8) - 1];
    }
}
