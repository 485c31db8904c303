/*
 * Runs Activity3 under Robolectric and checks the preferences and intents its rows and Up button
 * produce. settings() builds the screen from a given intent and drains the looper. row() returns
 * the first view of a type in pre-order; because CheckBox extends TextView, the layout order
 * decides which row each lookup reaches.
 */
package com.brarelin.teldevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.play.core.assetpacks.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import settings.SettingsKeys;

/** Activity3: the sound checkbox, the contact row and Up. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static Activity3 settings(Intent intent) {
        Activity3 a = Robolectric.buildActivity(Activity3.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Returns the view itself if it is of the type, otherwise the first match among its
     * descendants in order, or null.
     */
    private static TextView row(View v, Class<? extends TextView> type) {
        if (type.isInstance(v)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = row(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    private static CheckBox box(Activity3 a) {
        return (CheckBox) row(a.findViewById(android.R.id.content), CheckBox.class);
    }

    @Test
    public void soundCheckboxStoresChoiceThatMainActivityRereads() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity m = c.get();
        ((ViewGroup) m.navigationView.getChildAt(0)).getChildAt(1).performClick();
        Intent intent = shadowOf(m).getNextStartedActivity();
        Activity3 a = settings(intent);
        assertFalse(box(a).isChecked());
        box(a).performClick();
        assertTrue(box(a).isChecked());
        // The checkbox stores its state as the string "true" under the SettingsKeys key, not as a
        // boolean.
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(a).getString(AppUtils.decode(SettingsKeys.checkboxKey), null));
        // Pausing and resuming MainActivity makes it read the setting again, so soundSetting
        // reflects a change made in the other activity.
        c.pause().resume();
        assertEquals("true", m.soundSetting.data.value);
        assertTrue(box(settings(intent)).isChecked());
    }

    @Test
    public void contactRowSendsMailIntentAndSwallowsAMissingMailApp() {
        Activity3 a = settings(new Intent());
        TextView contact = row(a.findViewById(android.R.id.content), TextView.class);
        contact.performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue((mail.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // With checkActivities on, the second click's mail intent finds no app, and the resulting
        // exception must be caught; the activity must stay open.
        shadowOf(a.getApplication()).checkActivities(true);
        contact.performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void upFinishesSettings() {
        Activity3 a = settings(new Intent());
        // Up must be enabled on the action bar, and clicking the home item must finish the
        // activity.
        assertTrue((a.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }
}
