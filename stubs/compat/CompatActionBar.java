// STAND-IN (LIB): androidx ActionBar — turns the platform action bar's home-as-up on
package compat;

import android.app.ActionBar;

public class CompatActionBar {
    private final ActionBar bar;

    public CompatActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
