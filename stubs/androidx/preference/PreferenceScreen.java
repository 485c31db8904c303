// STAND-IN (LIB): androidx Preference — an ordered group of rows, found by key
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceScreen extends PreferenceGroup {

    public PreferenceScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
