// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package messages;

/** A snapshot of one node. */
public class Message {
    public final Value value;

    public Message(Object v) {
        this.value = new Value(v);
    }

    public static class Value {
        private final Object v;

        Value(Object v) {
            this.v = v;
        }

        /** String, Long, Double, Boolean, Map<String,Object> or null. */
        public Object getValue() {
            return v;
        }
    }
}
