package com.brarelin.teldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import app.dialogs.GameFragment;
import app.dialogs.ListDialogController;
import app.teldevik.game.DialogController;
import d.ResourceIds;
import app.teldevik.game.TeldevikGame;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import l2.ResultRow;
import model.MenuEntry;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import util.Constants;
import util.StatsFiles;

/** Menus, popups and dialogs, clicked as a player does from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogTest {
    private MainActivity ma;

    private void start() {
        Activity2 a2 = Robolectric.buildActivity(Activity2.class).setup().get();
        idle(4000);
        pickOption(0);
        ma = Robolectric.buildActivity(MainActivity.class, shadowOf(a2).getNextStartedActivity()).setup().get();
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static List<View> views(View v, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), p));
        }
        return out;
    }

    private static List<View> rows(View list) {
        return views(list, View::hasOnClickListeners);
    }

    private static List<String> texts(View list, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(list, x -> x.getId() == id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static void pickOption(int row) {
        rows(latest().findViewById(R.id.list)).get(row).performClick();
        idle(0);
    }

    private void sideRow(int i) {
        rows(ma.navigationView).get(i).performClick();
        idle(0);
    }

    private void helpRow(int row) {
        ma.findViewById(R.id.btn).performClick();
        idle(0);
        pickOption(row);
    }

    private static void click(int id) {
        latest().findViewById(id).performClick();
        idle(0);
    }

    private List<Integer> codes() {
        List<Integer> out = new ArrayList<>();
        for (MenuEntry e : ma.listAdapter.items) out.add(e.code);
        return out;
    }

    private TeldevikGame game() {
        return (TeldevikGame) ((GameFragment) ma.gameFragment).gameController;
    }

    private void tapPit(int i) {
        GridView g = ((GameFragment) ma.gameFragment).boardView.gridView;
        g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
        idle(0);
    }

    private static void awaitUntil(BooleanSupplier c) throws InterruptedException {
        for (int t = 0; t < 600 && !c.getAsBoolean(); t++) {
            Thread.sleep(20);
            idle(100);
        }
        assertTrue(c.getAsBoolean());
    }

    @Test
    public void startPopupAndIdleSideMenu_routeTheirCodes() {
        start();
        Dialog popup = latest();
        assertTrue(popup.isShowing());
        assertEquals(4, rows(popup.findViewById(R.id.list)).size());
        popup.cancel();
        idle(0);
        assertEquals(Arrays.asList(17, 5678), codes());
        for (View row : rows(ma.navigationView)) assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        sideRow(0);
        assertTrue(latest() != popup && latest().isShowing());
        assertEquals(4, rows(latest().findViewById(R.id.list)).size());
        sideRow(1);
        assertEquals(Activity3.class.getName(), shadowOf(ma).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsPopup_statisticsRow_listsTheStatsFileAndCloses() throws Exception {
        start();
        ResultRow x = new ResultRow("x");
        x.first = 1;
        x.second = 1;
        x.total = 2;
        ResultRow y = new ResultRow("y");
        y.first = 3;
        y.total = 3;
        try (FileWriter w = new FileWriter(new File(ma.getFilesDir(), Constants.STATS_FILE))) {
            w.write(new JSONObject().put("x", StatsFiles.toJson(x)).put("y", StatsFiles.toJson(y)).toString());
        }
        Dialog popup = latest();
        pickOption(3);
        assertFalse(popup.isShowing());
        Dialog stats = latest();
        View list = stats.findViewById(R.id.list);
        assertEquals(Arrays.asList("x", "y"), texts(list, R.id.item_number));
        assertEquals(Arrays.asList("2", "3"), texts(list, R.id.content));
        assertEquals(Arrays.asList("1", "3"), texts(list, R.id.text1));
        assertEquals(Arrays.asList("50.0", "100.0"), texts(list, R.id.text11));
        assertEquals(Arrays.asList("1", "0"), texts(list, R.id.text2));
        assertEquals(Arrays.asList("50.0", "0.0"), texts(list, R.id.text22));
        click(R.id.btn1);
        assertFalse(stats.isShowing());
    }

    @Test
    public void helpSheet_rulesTopic_showsThreeRowsAndCloses() {
        start();
        latest().cancel();
        ma.findViewById(R.id.btn).performClick();
        idle(0);
        Dialog sheet = latest();
        assertEquals(6, rows(sheet.findViewById(R.id.list)).size());
        pickOption(0);
        assertFalse(sheet.isShowing());
        Dialog rules = latest();
        assertNotNull(rules.findViewById(R.id.title));
        View list = rules.findViewById(R.id.list);
        assertEquals(3, texts(list, R.id.iname).size());
        assertEquals(3, texts(list, R.id.ivalue).size());
        click(R.id.btn1);
        assertFalse(rules.isShowing());
        DialogController bare = new DialogController(ma, ma, null);
        bare.layout = ResourceIds.layout(842455673);
        bare.content = new ListDialogController(bare, null);
        bare.show(ma, null, null, null, null);
        assertEquals(3, texts(latest().findViewById(R.id.list), R.id.iname).size());
    }

    @Test
    public void helpSheet_rateAndStoreRows_goToTheStorePage() {
        start();
        latest().cancel();
        helpRow(4);
        Intent store = shadowOf(ma).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("?" + ma.getPackageName(), store.getDataString());
        helpRow(5);
        assertNull(shadowOf(ma).getNextStartedActivity());
    }

    @Test
    public void leaveConfirmation_fromBackDuringGame_stopsIt() {
        start();
        pickOption(2);
        ma.onBackPressed();
        idle(0);
        assertEquals(3332333, ma.room.confirmAction);
        Dialog ask = latest();
        for (int id : new int[]{R.id.text, R.id.text1, R.id.btn1, R.id.btn2, R.id.lay}) assertNotNull(ask.findViewById(id));
        click(R.id.btn1);
        assertFalse(ask.isShowing());
        assertTrue(game().finished);
        assertEquals(Arrays.asList(17, 5678), codes());
        int toasts = ShadowToast.shownToastCount();
        tapPit(0);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(4, (int) game().board.getValues().get(0));
        idle(2000);
        assertFalse(((TextView) ma.findViewById(R.id.info)).getText().toString().isEmpty());
        assertTrue(ma.idle);
        toasts = ShadowToast.shownToastCount();
        ma.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(ma.exitPending && !ma.isFinishing());
        idle(2000);
        assertFalse(ma.exitPending);
    }

    @Test
    public void leaveConfirmation_closeButtonKeepsPlaying() {
        start();
        pickOption(2);
        sideRow(0);
        Dialog ask = latest();
        click(R.id.btn2);
        assertFalse(ask.isShowing());
        assertEquals(Arrays.asList(23, 5678), codes());
        tapPit(0);
        idle(20000);
        assertEquals(0, (int) game().board.getValues().get(0));
        assertEquals(1, game().turn);
    }

    @Test
    public void restartConfirmation_startsANewGameWithThePlayerOpening() throws Exception {
        start();
        pickOption(0);
        awaitUntil(() -> game().turn == 1 && !game().moveInProgress);
        sideRow(0);
        Dialog ask = latest();
        int toasts = ShadowToast.shownToastCount();
        click(R.id.btn1);
        assertFalse(ask.isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(game().finished);
        idle(2000);
        GameFragment f = (GameFragment) ma.gameFragment;
        assertFalse(game().finished);
        assertEquals(Collections.nCopies(12, 4), game().board.getValues());
        assertEquals(0, f.scoreA + f.scoreB);
        assertEquals(1, game().roundCount);
        assertEquals(1, game().turn);
        assertEquals(Arrays.asList(27, 23, 5678), codes());
        idle(3000);
        assertEquals(Collections.nCopies(12, 4), game().board.getValues());
    }
}
