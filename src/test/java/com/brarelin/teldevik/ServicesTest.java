/*
 * Checks MainActivity's paths to outside services (games sign-in, leaderboards, review and store
 * links) while none of them is present, and also checks ads and vs-computer scoring. Each test
 * starts from an emptied fake database and cleared preferences, then reaches a feature by clicking
 * rows, found by item code, in the menu dialog opened from R.id.btn. Most tests assert that at
 * most a toast appears and no activity is started.
 */
package com.brarelin.teldevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.database.Database;
import app.dialogs.GameFragment;
import app.teldevik.game.TeldevikGame;
import app.teldevik.ui.AdapterClickListener;
import com.google.android.play.core.assetpacks.AppUtils;
import com.google.firebase.auth.FirebaseUser;
import data.LeaderboardIds;
import model.MenuEntry;
import util.Constants;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private MainActivity a;

    @Before
    public void setUp() {
        Database.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_FILE, 0).edit().clear().commit();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first for the first view whose listener is an AdapterClickListener with this
     * item code, clicks it and reports whether one was found; ItemClickListener views are not
     * matched here.
     */
    private static boolean click(View v, int code) {
        View.OnClickListener l = shadowOf(v).getOnClickListener();
        if (l instanceof AdapterClickListener && ((AdapterClickListener) l).item.code == code) {
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), code)) return true;
            }
        }
        return false;
    }

    private static void popupRow(int code) {
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), code));
        idle();
    }

    /**
     * Opens the menu behind R.id.btn, then clicks the row with this code in the dialog it shows.
     */
    private void helpRow(int code) {
        a.findViewById(R.id.btn).performClick();
        idle();
        popupRow(code);
    }

    /**
     * Both recorded start queues must be empty: plain starts and starts for a result.
     */
    private void assertNothingStarted() {
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void leaderboardsWithoutAccountToasts() {
        assertNull(a.gamesClient);
        helpRow(121);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNothingStarted();
        // With gamesClient set, loadNextScore must settle: at most 50 looper tasks are run one at
        // a time, and the looper must then be idle, which fails if the call keeps posting new
        // work.
        a.gamesClient = new f5.e_2(a, null);
        MainActivity.loadNextScore(a, 0, false);
        for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void signInWithServerUserFindsNoAccount() {
        a.auth.updateCurrentUser(new FirebaseUser("host"));
        idle();
        helpRow(132);
        // With a server user signed in, row 132 opens the token connection but makes no request,
        // shows no toast and starts no activity.
        assertNotNull(a.tokenRequest.connection);
        assertFalse(a.tokenRequest.requested);
        assertEquals(0, ShadowToast.shownToastCount());
        assertNothingStarted();
    }

    @Test
    public void signInResultWithoutDataToasts() {
        // Request code 9001 with a cancelled result and no data must give one short toast and
        // leave gamesClient null.
        a.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertNull(a.gamesClient);
    }

    @Test
    public void reviewFallsBackToMissingStore() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // no activity resolves, so the test passes only if the review row handles that and starts
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        helpRow(92391);
        assertNothingStarted();
    }

    @Test
    public void storeRowFindsNoStore() {
        // Any started intent would still be recorded, so an empty queue shows that no store intent
        // was sent.
        helpRow(63823);
        assertNothingStarted();
    }

    @Test
    public void newGameStartsAtOnceWithoutAds() {
        // Walks up from the ad view through its parents; reaching R.id.board shows the ad sits
        // inside the board.
        View ad = ((GameFragment) a.gameFragment).adView;
        View board = a.findViewById(R.id.board);
        View v = ad;
        while (v != null && v != board) v = (View) v.getParent();
        assertSame(board, v);
        assertNull(a.interstitialAd);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Row 10 starts the game at once: opponent 1000, mode 20 and the listed menu codes. The
        // same popup is still the latest dialog afterwards, so no ad or extra dialog came first.
        popupRow(10);
        assertEquals(1000, a.currentOpponent);
        assertEquals(20, a.currentMode);
        int[] codes = new int[a.listAdapter.items.size()];
        for (int i = 0; i < codes.length; i++) codes[i] = ((MenuEntry) a.listAdapter.items.get(i)).code;
        assertArrayEquals(new int[]{27, 23, 5678}, codes);
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void vsComputerResultCountsOnlyWins() {
        popupRow(10);
        GameFragment f = (GameFragment) a.gameFragment;
        Dialog popup = ShadowDialog.getLatestDialog();
        // A 30 to 18 result shows a new dialog but adds nothing to computerScore. A 10 to 38
        // result raises it to 56, and the same total is written to preferences.
        f.scoreA = 30;
        f.scoreB = 18;
        ((TeldevikGame) f.gameController).onRoundEnd(true, false, true);
        idle();
        assertNotSame(popup, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, a.scoreCounters.computerScore);
        f.scoreA = 10;
        f.scoreB = 38;
        ((TeldevikGame) f.gameController).onRoundEnd(true, false, true);
        idle();
        assertEquals(56, a.scoreCounters.computerScore);
        assertEquals(56, a.getSharedPreferences(Constants.PREFS_FILE, 0).getLong(AppUtils.decode(LeaderboardIds.COMPUTER_SCORE_KEY), 0));
    }
}
