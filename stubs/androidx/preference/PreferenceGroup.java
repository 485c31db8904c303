// STAND-IN (LIB): androidx Preference — an ordered group of rows, found by key
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * findPreference returns null for a null key, where androidx throws IllegalArgumentException.
 */
public class PreferenceGroup extends Preference {
    final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPreference(Preference child) {
        children.add(child);
    }

    public Preference findPreference(String key) {
        for (Preference child : children) {
            if (child.mKey != null && child.mKey.equals(key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
