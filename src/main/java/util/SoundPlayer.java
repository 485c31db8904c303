package util;

import android.content.Context;
import android.media.SoundPool;

import com.brarelin.teldevik.R;

public class SoundPlayer {
    public SoundPool pool;
    public int firstSound, secondSound;

    public SoundPlayer(Context ctx) {
        pool = new SoundPool.Builder().setMaxStreams(2).build();
        firstSound = pool.load(ctx, R.raw.gd_sound_1, 1);
        secondSound = pool.load(ctx, R.raw.gd_sound_2, 1);
    }
}
