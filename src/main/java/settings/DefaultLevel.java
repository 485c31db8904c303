package settings;

import listeners.Level;

public class DefaultLevel implements Level {
    public DefaultLevel() { }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public int getRawResource() {
        return 0;
    }

    @Override
    public String getEncodedLabel() {
        return new String(new byte[]{});
    }
}
