// STAND-IN (LIB): androidx Preference — a checkbox row showing the stored choice
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class CheckBoxPreference extends Preference {

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
