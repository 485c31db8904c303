package settings;

public class Settings {
    public SettingsData data;
    public boolean soundOn;

    public Settings(SettingsData data) {
        this.data = data;
    }
}
