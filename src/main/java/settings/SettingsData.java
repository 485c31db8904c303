package settings;

public class SettingsData {
    public Object value;

    public SettingsData(Object value) {
        this.value = value;
    }
}
