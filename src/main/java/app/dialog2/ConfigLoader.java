/*
 * Builds a ConfigSource at construction, from a file name that ServiceHub's utilities derive from
 * the context and prefs name. load() then reads the stored key from that already-built source.
 */
package app.dialog2;

import android.content.Context;

import app.ads2.ConfigSource;
import app.services.ServiceHub;

public final class ConfigLoader extends BackgroundJob {
    public final ConfigSource config;
    public final String key;

    public ConfigLoader(Context context, String prefsName, String key) {
        String fileName = ServiceHub.instance.utils.D(context, prefsName);
        config = new ConfigSource(fileName);
        this.key = key;
    }
    @Override
    public final void load() {
        config.read(key);
    }
}
