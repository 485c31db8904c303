package settings;

public class SettingsData {
    public Object r;

    public SettingsData(Object r) {
        this.r = r;
    }
}
