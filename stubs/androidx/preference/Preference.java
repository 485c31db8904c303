// STAND-IN (LIB): androidx Preference — a row of the settings list (key, title, listeners)
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * The constructor ignores its attributes, so key and title stay unset, where androidx reads them
 * from the XML attributes.
 */
public class Preference {
    public String mKey;
    public boolean mRequiresKey;
    public boolean mPersistent;
    public OnPreferenceChangeListener mOnChangeListener;
    public OnPreferenceClickListener mOnClickListener;
    CharSequence title;
    androidx.preference.PreferenceManager manager;

    public Preference(Context context, AttributeSet attrs) {
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(mKey);
    }

    public void onAttachedToHierarchy(androidx.preference.PreferenceManager manager) {
        this.manager = manager;
    }

    public void onDetached() {
        manager = null;
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
