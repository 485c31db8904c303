// STAND-IN (LIB): androidx PreferenceManager — context, root screen and the default SharedPreferences
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public Context a;
    public SharedPreferences.Editor d;
    public boolean e;
    public PreferenceScreen g;

    public e_2(Context context) {
        a = context;
    }

    SharedPreferences shared() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(a);
    }
}
