/*
 * Checks the text shown on screen, that each layout code resolves to its own inflatable layout,
 * and StringTranslator's lookup rules. main() builds MainActivity and drains its looper, so the
 * dialog it opens on start is there for texts() to read.
 */
package com.brarelin.teldevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.text.StringTranslator;
import d.ResourceIds;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Screen texts, layout codes and the string table. */
@RunWith(RobolectricTestRunner.class)
public class TextLayerTest {
    private static MainActivity main() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return m;
    }

    /**
     * Collects, in pre-order, the text of every view with the given id into out; a matching view
     * that is not a TextView makes the cast throw.
     */
    private static List<String> texts(View v, int id, List<String> out) {
        if (v.getId() == id) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    private static List<String> texts(int id) {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id, new ArrayList<>());
    }

    @Test
    public void screenTextsShowAsWritten() {
        MainActivity m = main();
        List<String> options = texts(R.id.label);
        // Four option labels are expected, with only the second one non-empty; the three
        // main-screen text views must be empty.
        assertEquals(Arrays.asList("", options.get(1), "", ""), options);
        assertNotEquals("", options.get(1));
        for (int id : new int[] {R.id.title2, R.id.title3, R.id.info}) assertEquals("", ((TextView) m.findViewById(id)).getText().toString());
    }

    @Test
    public void everyLayoutCodeResolvesToItsOwnLayout() {
        MainActivity m = main();
        // Codes and ids are matched by position. Each of the first ten codes must inflate a layout
        // holding the id at the same index, and each of the remaining six a layout holding
        // R.id.lay. Every code must map to a non-zero layout not seen before.
        int[] codes = {121234535, 645654654, 174174174, 11222344, 9121193, 24637246, 6465461, 842455673, 413435435,
                325346565, 222345546, 454354543, 867867867, 943574543, 34354334, 354398};
        int[] ids = {R.id.navigationView, R.id.board, R.id.num, R.id.owiew, R.id.icon, R.id.iname, R.id.list, R.id.title,
                R.id.sinfo, R.id.input};
        Set<Integer> layouts = new HashSet<>();
        for (int i = 0; i < codes.length; i++) {
            int layout = ResourceIds.layout(codes[i]);
            assertTrue(layout != 0 && layouts.add(layout));
            // Inflating against a throwaway FrameLayout parent without attaching lets the root's
            // layout params resolve.
            View v = LayoutInflater.from(m).inflate(layout, new FrameLayout(m), false);
            assertNotNull(v.findViewById(i < ids.length ? ids[i] : R.id.lay));
        }
    }

    @Test
    public void stringTableLooksUpByIndexAndFallsBack() {
        // The first list holds the translations and the second the source strings at matching
        // indexes, so "b" at index 1 gives "B1". An unknown string comes back unchanged, and so
        // does the input when the translation list is null or too short for the index.
        StringTranslator t = new StringTranslator(Arrays.asList("A1", "B1"), Arrays.asList("a", "b"));
        assertEquals("B1", t.translate("b"));
        assertEquals("A1", t.translateLiteral("a"));
        assertEquals("z", t.translate("z"));
        assertNull(t.translateLiteral(null));
        assertEquals("a", new StringTranslator(null, Arrays.asList("a")).translate("a"));
        assertEquals("b", new StringTranslator(Arrays.asList("A1"), Arrays.asList("a", "b")).translate("b"));
    }
}
