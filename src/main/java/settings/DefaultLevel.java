package settings;

import listeners.Level;

public class DefaultLevel implements Level {
    public DefaultLevel() { }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public String getEncodedLabel() {
        return new String(new byte[]{});
    }
}
