/*
 * Checks under Robolectric that the manifest, layouts, drawables and dialogs are wired together.
 * It covers the launcher entry and permissions, the main screen's views and art, and whether each
 * dialog opened through MainActivity carries the views its code reads. The helpers walk view trees
 * collecting matches, and dialog() asserts that a new dialog has appeared since its previous call
 * by keeping the last one in a static field.
 */
package com.brarelin.teldevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.*;
import java.util.*;
import model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Drains the main looper and returns its argument unchanged, so a freshly built activity can
     * be idled inline; idle(0) is used where only the draining matters.
     */
    static <T> T idle(T t) { shadowOf(Looper.getMainLooper()).idle(); return t; }

    // id 0: every TextView
    static List<View> all(View v, int id) {
        var r = new ArrayList<View>();
        // Adds the view itself before its descendants, so results come out in pre-order.
        if (id == 0 ? v instanceof TextView : v.getId() == id) r.add(v);
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) r.addAll(all(g.getChildAt(i), id));
        return r;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, as reported by
     * Robolectric's shadow; the cast fails for any other view type.
     */
    static int res(Object v) { return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId(); }

    static MainActivity main() { return idle(Robolectric.buildActivity(MainActivity.class).setup().get()); }

    /**
     * Static, so it keeps its value across calls; dialog() updates it.
     */
    static android.app.Dialog last;

    static View dialog() {
        idle(0);
        // The first argument is evaluated before the assignment, so this compares the previous
        // dialog with the new latest one and fails if no new dialog opened since the last call.
        assertNotSame(last, last = org.robolectric.shadows.ShadowDialog.getLatestDialog());
        return last.getWindow().getDecorView();
    }

    static void has(View v, Class<?> c, int... ids) { for (int id : ids) assertTrue(c.isInstance(v.findViewById(id))); }

    /**
     * Checks the views every dialog tested here must share: two text views, two buttons and the
     * R.id.lay layout.
     */
    static void baseSet(View v) {
        has(v, TextView.class, R.id.text, R.id.text1);
        has(v, Button.class, R.id.btn1, R.id.btn2);
        has(v, LinearLayout.class, R.id.lay);
    }

    @Test public void manifestStartsActivity2AndSettingsShowsItsPreferences() throws Exception {
        var c = RuntimeEnvironment.getApplication();
        var pm = c.getPackageManager();
        // Exactly one activity in the app's own package may answer the launcher intent, and it
        // must be Activity2.
        var l = pm.queryIntentActivities(new android.content.Intent("android.intent.action.MAIN")
                .addCategory("android.intent.category.LAUNCHER").setPackage(c.getPackageName()), 0);
        assertEquals(1, l.size());
        assertEquals(Activity2.class.getName(), l.get(0).activityInfo.name);
        // 4096 is PackageManager.GET_PERMISSIONS, the flag that makes requestedPermissions filled
        // in.
        assertTrue(Arrays.asList(pm.getPackageInfo(c.getPackageName(), 4096).requestedPermissions)
                .contains("android.permission.ACCESS_NETWORK_STATE"));
        assertEquals(34, c.getApplicationInfo().targetSdkVersion);
        var a2 = Robolectric.buildActivity(Activity2.class).setup().get();
        assertEquals(1, ((ViewGroup) a2.findViewById(android.R.id.content)).getChildCount());
        assertNull(a2.getActionBar());
        var a3 = idle(Robolectric.buildActivity(Activity3.class).setup().get());
        assertNotNull(a3.getActionBar());
        var rows = all(a3.findViewById(android.R.id.content), 0);
        // CheckBox extends TextView, so in the settings screen the first TextView found must be a
        // plain one and the second a CheckBox.
        assertEquals(List.of(false, true), rows.stream().map(r -> r instanceof CheckBox).toList());
    }

    @Test public void mainScreenOpensWithBoardMenuAndArt() {
        var a = main();
        assertEquals(R.drawable.gd_btn_help, res(a.findViewById(R.id.btn)));
        has(a.findViewById(android.R.id.content), TextView.class,
                R.id.title2, R.id.title3, R.id.count, R.id.rcount, R.id.score1, R.id.score2);
        assertEquals(List.of(R.drawable.gd_icon_10, R.drawable.gd_icon_4),
                all(a.findViewById(R.id.navigationView), R.id.icon).stream().map(ResourcesTest::res).toList());
        has(a.findViewById(R.id.display), View.class, R.id.board, R.id.container, R.id.info);
        var f = (app.dialogs.GameFragment) a.gameFragment;
        assertEquals(a.getColor(R.color.bd_color),
                ((android.graphics.drawable.ColorDrawable) f.boardView.getBackground()).getColor());
        assertEquals(R.drawable.pbbg, shadowOf(f.boardView.getChildAt(1).getBackground()).getCreatedFromResId());
        // After handleEvent(1, 10) and a drain, the second top pit must show "4" and the first
        // grid cell must use gd_pile_4.
        a.handleEvent(1, 10);
        idle(0);
        TextView num = f.topPitsView.getAdapter().getView(1, null, f.topPitsView).findViewById(R.id.num);
        assertEquals("4", num.getText().toString());
        var g = f.boardView.gridView;
        assertEquals(R.drawable.gd_pile_4, res(g.getAdapter().getView(0, null, g).findViewById(R.id.owiew)));
    }

    @Test public void dialogsBoundByBaseDialogOpenWithTheirViews() {
        var a = main();
        // Read in pairs: the even entry is the dialog code given to prepareDialog and the odd
        // entry the code that ResourceIds maps to its layout. Each pair opens one dialog.
        int[] c = {73367, 222345546, 28446, 354398, 465346725, 34354334, 6544, 867867867};
        for (int i = 0; i < c.length; i += 2) {
            a.prepareDialog(c[i], d.ResourceIds.layout(c[i + 1]));
            a.postDialogMessage(new DialogMessage("p", "q", "r", "s"));
            baseSet(dialog());
        }
        // showConfirm must open a dialog with the same shared views.
        a.showConfirm(a.getStrings(), "p", "q");
        baseSet(dialog());
    }

    @Test public void dialogsWithTheirOwnBindingOpenWithTheirViews() {
        var a = main();
        a.startGameOverResult(34621, new app.ads.PackInfo());
        var v = dialog();
        has(v, TextView.class, R.id.title, R.id.text, R.id.text1);
        assertEquals(View.GONE, v.findViewById(R.id.btn).getVisibility());
        has(v, ImageView.class, R.id.ok);
        // The stats area must contain R.id.iname and R.id.ivalue five times each.
        for (int id : new int[]{R.id.iname, R.id.ivalue}) assertEquals(5, all(v.findViewById(R.id.sinfo), id).size());
        a.handleEvent(1, 10);
        idle(0);
        // One chat entry is added before handleEvent(5, 19) opens the dialog, so its list must
        // show exactly one message row.
        a.chatEntries.add(new ChatEntry("u", "t"));
        a.handleEvent(5, 19);
        v = dialog();
        has(v, EditText.class, R.id.input);
        has(v, Button.class, R.id.btn1, R.id.btn2);
        var list = v.findViewById(R.id.list);
        assertEquals(1, all(list, R.id.message_text).size());
        has(list, TextView.class, R.id.message_text, R.id.message_user, R.id.message_time);
    }

    @Test public void localStatisticsShowTheSeededRecord() {
        // Starting Activity2 and advancing the clock four seconds lets work it posted in that time
        // run before MainActivity is built. The statistics dialog must then show one record row
        // with an empty number label.
        Robolectric.buildActivity(Activity2.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        var a = main();
        a.handleEvent(1, 32);
        var v = dialog();
        baseSet(v);
        var labels = all(v.findViewById(R.id.list), R.id.item_number);
        assertEquals(1, labels.size());
        assertEquals(0, ((TextView) labels.get(0)).length());
        has((View) labels.get(0).getParent(), TextView.class,
                R.id.content, R.id.text1, R.id.text11, R.id.text2, R.id.text22);
    }
}
