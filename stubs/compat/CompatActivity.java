// STAND-IN (LIB): androidx AppCompatActivity — a plain Activity with one fragment manager and the platform action bar
package compat;

import android.app.Activity;

import androidx.fragment.app.d0_2;

public class CompatActivity extends Activity {
    private d0_2 fragmentManager;

    public d0_2 E() {
        if (fragmentManager == null) {
            fragmentManager = new d0_2(this);
        }
        return fragmentManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragmentManager != null) {
            fragmentManager.destroy();
        }
    }

    public CompatActionBar getActionBarCompat() {
        return getActionBar() == null ? null : new CompatActionBar(getActionBar());
    }
}
