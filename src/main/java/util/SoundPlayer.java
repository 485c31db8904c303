package util;

import android.content.Context;
import android.media.SoundPool;

import com.brarelin.teldevik.R;

public class SoundPlayer {
    public SoundPool c;
    public int a, b;

    public SoundPlayer(Context ctx) {
        c = new SoundPool.Builder().setMaxStreams(2).build();
        a = c.load(ctx, R.raw.gd_sound_1, 1);
        b = c.load(ctx, R.raw.gd_sound_2, 1);
    }
}
