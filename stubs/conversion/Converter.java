// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package conversion;

public class Converter {
    /** The value when it is of the given type (or null), otherwise null. */
    public static <T> T convert(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
