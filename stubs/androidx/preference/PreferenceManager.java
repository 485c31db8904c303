// STAND-IN (LIB): androidx PreferenceManager — context, root screen and the default SharedPreferences
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    public Context mContext;
    public SharedPreferences.Editor mEditor;
    public boolean mNoCommit;
    public PreferenceScreen mPreferenceScreen;

    public PreferenceManager(Context context) {
        mContext = context;
    }

    SharedPreferences shared() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(mContext);
    }
}
