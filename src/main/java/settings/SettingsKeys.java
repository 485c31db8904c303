package settings;

public final class SettingsKeys {
    public static final String checkboxKey = new String(new byte[]{5});
}
