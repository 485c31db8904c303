// STAND-IN (LIB): androidx AppCompatActivity — a plain Activity with one fragment manager and the platform action bar
package compat;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class CompatActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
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
