package com.brarelin.teldevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import app.dialogs.GameFragment;
import com.google.android.play.core.assetpacks.AppUtils;
import d9.Popup;
import data.PrefKeys;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import util.Constants;

/** Launcher, language pick and first launch count; sound and close. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ActivityController<MainActivity> main(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(0);
        return c;
    }

    @Test
    public void launcherShowsPickerAfterFourSeconds() {
        long start = SystemClock.uptimeMillis();
        Activity2 a = Robolectric.buildActivity(Activity2.class).setup().get();
        File stats = new File(a.getFilesDir(), Constants.STATS_FILE);
        idle(start + 3999 - SystemClock.uptimeMillis());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(stats.exists());
        idle(1);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof Popup && picker.isShowing());
        assertEquals(1, ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.list)).getChildAt(0)).getChildCount());
        assertTrue(stats.exists());
    }

    @Test
    public void pickingLanguageStartsMainActivityWithItsId() {
        Activity2 a = Robolectric.buildActivity(Activity2.class).setup().get();
        idle(4000);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.label).performClick();
        assertFalse(picker.isShowing());
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra(Constants.LANGUAGE_EXTRA, -1));
        MainActivity m = main(next).get();
        assertEquals(0, m.languageId);
        assertEquals("probe", m.getStrings().translateLiteral("probe"));
        assertEquals("probe", m.getStrings().translate("probe"));
        assertSame(m.getStrings(), ((GameFragment) m.gameFragment).translator);
        assertEquals(1, m.getSharedPreferences(Constants.PREFS_FILE, 0).getInt(AppUtils.decode(PrefKeys.LAUNCH_COUNT), 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof Popup);
    }

    @Test
    public void destroyReleasesSoundsAfterPlayingNamedClipsOnlyWhenOn() {
        ActivityController<MainActivity> c = main(new Intent());
        MainActivity m = c.get();
        ShadowSoundPool pool = shadowOf(m.soundPlayer.pool);
        m.setState(1);
        assertFalse(pool.wasResourcePlayed(R.raw.gd_sound_1));
        m.soundSetting.soundOn = true;
        m.setState(1);
        assertTrue(pool.wasResourcePlayed(R.raw.gd_sound_1));
        assertFalse(pool.wasResourcePlayed(R.raw.gd_sound_2));
        m.setState(2);
        assertTrue(pool.wasResourcePlayed(R.raw.gd_sound_2));
        c.pause().stop().destroy();
        long played = m.playSeconds;
        idle(3000);
        assertEquals(played, m.playSeconds);
        assertNull(m.soundPlayer.pool);
        m.setState(1);
    }
}
