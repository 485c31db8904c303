package settings;

public class Settings {
    public SettingsData a;
    public boolean b;

    public Settings(SettingsData a) {
        this.a = a;
    }
}
