package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.play.core.assetpacks.AppUtils;

public class SettingsStore {
    private final SharedPreferences prefs;
    public SettingsData data;

    public SettingsStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        data = new SettingsData(prefs.getString(AppUtils.decode(SettingsKeys.checkboxKey), null));
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
