// STAND-IN (LIB): ads SDK plumbing — client settings: a flag store that answers each flag's default
package app.ads2;

public class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final FlagStore flags = new FlagStore();

    public static class FlagStore {
        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
