/*
 * Drives two MainActivity instances under Robolectric to check online play against a fake
 * database, which Database.reset empties before each test. The helpers find a clickable view by
 * the code of the menu item bound to its click listener, click it, and then drain the main looper
 * so that posted work runs before the next step. friendJoin signs in a host and has it open a
 * room. It then starts a second activity as guest, which types the host's share text, so the tests
 * can use both fields a and b. Both activities' timers are stopped after each test.
 */
package com.brarelin.teldevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import app.ads.PendingRequest;
import app.callbacks.CommandParser;
import app.database.Database;
import app.dialogs.GameFragment;
import app.dialogs.TitledProgressFragment;
import app.teldevik.game.*;
import app.teldevik.ui.AdapterClickListener;
import app.teldevik.ui.ItemClickListener;
import com.google.android.play.core.assetpacks.AppUtils;
import com.google.firebase.auth.FirebaseUser;
import util.Constants;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    /**
     * IDLE holds the menu codes the tests expect outside a room, and ROOM the codes expected on a
     * side whose friend room is open.
     */
    static final List<Integer> IDLE = Arrays.asList(17, 5678), ROOM = Arrays.asList(23, 19, 111);
    /**
     * a is created fresh for every test, but b only in tests that need an opponent, which is why
     * tearDown checks it for null.
     */
    MainActivity a, b;

    @Before
    public void setUp() {
        Database.reset();
        a = start();
    }

    @After
    public void tearDown() {
        a.stopTimers();
        if (b != null) b.stopTimers();
    }

    static MainActivity start() {
        // Clearing the preferences file before each activity is built means it starts from empty
        // preferences rather than from values written earlier.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFS_FILE, 0).edit().clear().commit();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return m;
    }

    /**
     * Runs every task queued on the paused main looper, so callbacks posted by clicks, sign-ins or
     * database listeners have happened before the next assertion.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void signIn(MainActivity m, String id) {
        // Signing in goes through the activity's auth object so that its listeners fire; the
        // host's id later shows up as the room id, for example "host".
        m.auth.updateCurrentUser(new FirebaseUser(id));
        idle();
    }

    /**
     * Searches depth-first: a view matches when its click listener is an AdapterClickListener or
     * ItemClickListener whose item code equals code. The first match is clicked and true is
     * returned; otherwise each child of a ViewGroup is searched in order, and false means nothing
     * in the subtree matched.
     */
    static boolean click(View v, int code) {
        View.OnClickListener l = shadowOf(v).getOnClickListener();
        if (l instanceof AdapterClickListener && ((AdapterClickListener) l).item.code == code
                || l instanceof ItemClickListener && ((ItemClickListener) l).item.code == code) {
            v.performClick();
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (click(((ViewGroup) v).getChildAt(i), code)) return true;
        return false;
    }

    /**
     * Returns the latest dialog Robolectric has recorded; every row and button helper acts on it,
     * so a step that opens no new dialog acts on the previous one.
     */
    static Dialog top() { return ShadowDialog.getLatestDialog(); }

    /**
     * Clicks the rows in order, draining the looper after each click so the next row is looked up
     * in whatever dialog that click left latest. For example, row(11, 33) clicks item 11, then
     * item 33 in the dialog that is latest afterwards.
     */
    static void row(int... codes) {
        for (int c : codes) {
            assertTrue(click(top().getWindow().getDecorView(), c));
            idle();
        }
    }

    static void side(MainActivity m, int code) {
        assertTrue(click(m.navigationView, code));
        idle();
    }

    static void btn1() {
        top().findViewById(R.id.btn1).performClick();
        idle();
    }

    /**
     * Puts text into the last child of the dialog's R.id.lay layout, which must be an EditText;
     * nothing is submitted until btn1 is pressed.
     */
    static void type(String s) {
        LinearLayout lay = top().findViewById(R.id.lay);
        ((EditText) lay.getChildAt(lay.getChildCount() - 1)).setText(s);
    }

    /**
     * Returns the codes of the entries in the activity's list adapter, in adapter order, for
     * comparison with IDLE and ROOM.
     */
    static List<Integer> menu(MainActivity m) {
        List<Integer> l = new ArrayList<>();
        for (model.MenuEntry e : m.listAdapter.items) l.add(e.code);
        return l;
    }

    /**
     * Returns the progress fragment found by its tag, or null when none is attached; friendJoin
     * expects it while the host waits, and the tests expect null once the guest has joined.
     */
    static Object waiting(MainActivity m) { return m.getSupportFragmentManager().findFragmentByTag(AppUtils.decode(Constants.PROGRESS_TAG)); }

    static GameFragment board(MainActivity m) { return (GameFragment) m.gameFragment; }

    /**
     * The host takes rows 11 and 33, confirms, and picks row 14, after which the progress message
     * must end with its id. The guest then takes rows 11 and 33, confirms, picks row 15, types the
     * host's shareText and confirms to join.
     */
    void friendJoin() {
        signIn(a, "host");
        row(11, 33);
        btn1();
        row(14);
        assertTrue(((TitledProgressFragment) waiting(a)).message.endsWith("host"));
        b = start();
        signIn(b, "guest");
        row(11, 33);
        btn1();
        row(15);
        type(a.shareText);
        btn1();
    }

    /**
     * Opens random matchmaking through rows 11 and 25. A java.util.Timer runs its tasks on one
     * thread in time order, so the latch task counting down shows that work the session queued
     * earlier on that timer has had its turn. The test fails if this does not happen within five
     * seconds, and idle then runs whatever that work posted to the main looper.
     */
    static Dialog randomMatch(MainActivity m) throws Exception {
        row(11, 25);
        btn1();
        CountDownLatch done = new CountDownLatch(1);
        m.session.timer.schedule(new TimerTask() {
            public void run() { done.countDown(); }
        }, 1);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        idle();
        return top();
    }

    /**
     * Counts the dialogs shown so far; tests take it as a baseline to tell whether a step opened a
     * dialog.
     */
    static int shown() { return ShadowDialog.getShownDialogs().size(); }

    @Test
    public void friendMatchJoinsBothSides() {
        friendJoin();
        // After the join both sides share the mode, menu, room id and confirm action; only the
        // seat differs, with 1 for the host and 2 for the guest.
        for (MainActivity m : new MainActivity[]{a, b}) {
            assertEquals(54, m.currentMode);
            assertEquals(ROOM, menu(m));
            assertEquals("host", m.room.roomId);
            assertEquals(30, m.room.confirmAction);
        }
        assertEquals(1, a.room.seat);
        assertEquals(2, b.room.seat);
        assertNull(waiting(a));
    }

    /**
     * After the join, the host selecting item 2 must raise one toast and open no dialog; the guest
     * then selects item 8, and the calling tests start from that state.
     */
    void guestMoves() {
        friendJoin();
        int n = shown(), t = ShadowToast.shownToastCount();
        board(a).onItemSelected(2);
        idle();
        assertEquals(t + 1, ShadowToast.shownToastCount());
        assertEquals(n, shown());
        board(b).onItemSelected(8);
        idle();
    }

    @Test
    public void guestFirstMoveReachesHost() {
        guestMoves();
        for (MainActivity m : new MainActivity[]{a, b}) {
            assertEquals(IDLE, menu(m));
            // Both sides must have their dialog controller on the layout that ResourceIds maps
            // code 354398 to, and that dialog must be showing.
            assertEquals(d.ResourceIds.layout(354398), m.dialogController.layout);
            assertTrue(m.dialogController.dialog.isShowing());
        }
    }

    @Test
    public void noticeActionSendsRematchRequest() {
        guestMoves();
        int n = shown();
        // Pressing btn1 in the host's dialog makes the guest's confirm action 38 and opens one
        // dialog. The btn1 press that follows, on the latest dialog, makes the host's confirm
        // action 38 and opens a second.
        a.dialogController.dialog.findViewById(R.id.btn1).performClick();
        idle();
        assertEquals(38, b.room.confirmAction);
        assertEquals(n + 1, shown());
        btn1();
        assertEquals(38, a.room.confirmAction);
        assertEquals(n + 2, shown());
        assertTrue(top().isShowing());
    }

    @Test
    public void leaveIsNotSeenByOpponent() {
        friendJoin();
        int n = shown();
        // The host picks side item 23 and confirms; its menu returns to IDLE while the guest's
        // stays ROOM, and exactly one dialog opens.
        side(a, 23);
        btn1();
        assertEquals(IDLE, menu(a));
        assertEquals(ROOM, menu(b));
        assertEquals(n + 1, shown());
    }

    @Test
    public void chatMessageIsWrittenToTheChatNode() {
        friendJoin();
        side(b, 19);
        List<Map<String, Object>> got = new ArrayList<>();
        ((EditText) top().findViewById(R.id.input)).setText("hi");
        top().findViewById(R.id.btn1).performClick();
        // Both chat listeners are detached before the read. The PendingRequest is given the chat
        // node's key and a callback that collects each map it delivers, and after draining exactly
        // one map is expected.
        a.chat.detach();
        b.chat.detach();
        new PendingRequest((c, d) -> got.add(d), 0, b.chat.ref.getKey());
        idle();
        assertEquals(1, got.size());
        assertEquals(Collections.singletonMap("", 2L), got.get(0));
    }

    @Test
    public void randomMatchmakingNeverPairs() throws Exception {
        signIn(a, "host");
        Dialog wa = randomMatch(a);
        b = start();
        signIn(b, "guest");
        Dialog wb = randomMatch(b);
        // Running a PollTask for the guest's session by hand forces one poll; even so, neither
        // side reaches the room mode or the room menu.
        new PollTask(b.session).run();
        idle();
        for (MainActivity m : new MainActivity[]{a, b}) {
            assertNotEquals(54, m.currentMode);
            assertEquals(IDLE, menu(m));
        }
        assertNotNull(a.session.connection);
        assertNotNull(b.session.poller);
        assertFalse(b.session.ready);
        // Cancelling each waiting dialog must clear the timerTask of that side's session.
        wa.cancel();
        wb.cancel();
        idle();
        assertNull(a.session.timerTask);
        assertNull(b.session.timerTask);
    }

    @Test
    public void opponentStatsWithoutRecordToasts() {
        friendJoin();
        int n = shown(), t = ShadowToast.shownToastCount();
        // Side item 111 on the host, with no stored record, gives one toast and no dialog.
        side(a, 111);
        assertEquals(t + 1, ShadowToast.shownToastCount());
        assertEquals(n, shown());
    }

    @Test
    public void onlineRoundEndCountsResultLocally() {
        friendJoin();
        board(a).scoreA = 19;
        board(a).scoreB = 29;
        ((TeldevikGame) board(a).gameController).onRoundEnd(true, false, true);
        idle();
        assertEquals(Arrays.asList(1L, 1L, 10L), Arrays.asList(a.scoreCounters.played, a.scoreCounters.wins, a.scoreCounters.points));
    }

    @Test
    public void joinRequestOnOfferNodeOpensHostRoom() throws Exception {
        signIn(a, "host");
        randomMatch(a);
        assertNotEquals(54, a.currentMode);
        // Writing a value into the offer node's reference acts as a guest joining. The host must
        // then open its room as seat 1 with its own id as room id, with the session ready and
        // stopped and the timer task cleared.
        a.session.connection.ref.setValue("guest");
        idle();
        assertEquals(54, a.currentMode);
        assertEquals(1, a.room.seat);
        assertEquals("host", a.room.roomId);
        assertEquals(ROOM, menu(a));
        assertTrue(a.session.ready && a.session.stopped);
        assertNull(a.session.timerTask);
        assertNull(waiting(a));
    }

    @Test
    public void guestWithUnknownCodeKeepsWaiting() {
        signIn(a, "guest");
        row(11, 33);
        btn1();
        row(15);
        type("nobody");
        btn1();
        assertNotEquals(54, a.currentMode);
        assertEquals(IDLE, menu(a));
        a.stopTimers();
    }

    @Test
    public void onlineOptionNeedsServerUser() {
        // With no user signed in, item 25 gives one toast in place of a dialog.
        row(11);
        int n = shown();
        row(25);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(n, shown());
    }

    @Test
    public void joinIgnoredWithoutInvitationOrId() {
        signIn(a, "host");
        // Pass 0 calls joinRoom with id "guest" while no room has been offered. Pass 1 first opens
        // a room and chooses item 14, then calls joinRoom with an empty id. Neither call may start
        // a room watch or change the mode or menu, and the waiting fragment must be gone at the
        // end.
        for (int i = 0; i < 2; i++) {
            if (i == 1) {
                row(11, 33);
                btn1();
                row(14);
            }
            a.joinRoom(i == 0 ? "guest" : "", 2 - i, i == 1);
            idle();
            assertNotEquals(54, a.currentMode);
            assertNull(a.room.roomWatch);
            assertEquals(IDLE, menu(a));
        }
        assertNull(waiting(a));
    }

    @Test
    public void moveIgnoredOutsideGame() {
        int n = shown();
        // Messages handed to a CommandParser while no game is running must neither open a dialog
        // nor change the menu.
        new CommandParser(a).onMessage("8", false);
        new CommandParser(a).onMessage("", true);
        idle();
        assertEquals(n, shown());
        assertEquals(IDLE, menu(a));
    }

    @Test
    public void parseStatsReadsFieldsInOrder() {
        signIn(a, "host");
        StatsSync s = a.session.counters;
        List<Object> l = new ArrayList<>();
        // parseStats fills the opponent PackInfo when the flag is false and the current one when
        // it is true. The expected list shows the two letters going to name and label, and the
        // four digits to position, end, length and checksum in that order.
        StatsSync.parseStats(s, false, "ab1234");
        StatsSync.parseStats(s, true, "cd5678");
        for (app.ads.PackInfo p : new app.ads.PackInfo[]{s.opponent, s.current})
            l.add(Arrays.asList(p.name, p.label, p.position, p.end, p.length, p.checksum, p.start));
        assertEquals("[[a, b, 1, 2, 3, 4, 9], [c, d, 5, 6, 7, 8, 21]]", l.toString());
    }
}
