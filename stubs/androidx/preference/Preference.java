// STAND-IN (LIB): androidx Preference — a row of the settings list (key, title, listeners)
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class Preference {
    public String A;
    public boolean G;
    public boolean J;
    public d_2 t;
    public e_2 u;
    CharSequence title;
    androidx.preference.e_2 manager;

    public Preference(Context context, AttributeSet attrs) {
    }

    public void N(CharSequence title) {
        this.title = title;
    }

    public boolean m() {
        return !TextUtils.isEmpty(A);
    }

    public void s(androidx.preference.e_2 manager) {
        this.manager = manager;
    }

    public void x() {
        manager = null;
    }

    public interface d_2 {
        boolean a(Preference preference, Object newValue);
    }

    public interface e_2 {
        boolean a(Preference preference);
    }
}
