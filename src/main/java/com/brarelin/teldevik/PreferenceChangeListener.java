/*
 * Copies each preference change into SettingsStore: the new value is turned into a string, so a
 * Boolean true is stored as "true", and put under the decoded key; returning true lets the
 * preference keep the new value.
 */
package com.brarelin.teldevik;

import androidx.preference.Preference;

import settings.SettingsStore;

public class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsStore preferences;
    public final String key;

    public PreferenceChangeListener(Activity3.SettingsFragment context, SettingsStore preferences,
                             String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public boolean onPreferenceChange(Preference p, Object newValue) {
        preferences.put(com.google.android.play.core.assetpacks.AppUtils.decode(key), String.valueOf(newValue));
        return true;
    }
}
