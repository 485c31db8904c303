// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package app.database;

import android.os.Handler;
import android.os.Looper;
import events.Event;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import messages.Message;

/**
 * The tree: nested TreeMaps whose leaves are Strings, Longs, Doubles and Booleans. A written map is never changed
 * afterwards (every write copies the maps on its path), so a value taken from the tree stays as it was.
 */
public class Database {
    private static Database instance;
    private final e8.Repo repo = new e8.Repo();
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;
    private long pushCount;
    private Handler handler = new Handler(Looper.getMainLooper());

    private static final class Registration {
        final Object listener;
        final String path;
        final boolean child;

        Registration(Object listener, String path, boolean child) {
            this.listener = listener;
            this.path = path;
            this.child = child;
        }
    }

    public static synchronized Database getInstance() {
        if (instance == null) {
            instance = new Database();
        }
        return instance;
    }

    /** Test seam: empties the tree and drops every listener and every callback already posted. */
    public static void reset() {
        Database db = getInstance();
        synchronized (db) {
            db.root = null;
            db.registrations.clear();
            db.handler.removeCallbacksAndMessages(null);
            db.handler = new Handler(Looper.getMainLooper());
        }
    }

    public DatabaseRef getReference() {
        return new DatabaseRef(repo, "");
    }

    public DatabaseRef getReference(String path) {
        StringBuilder normal = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                normal.append(normal.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new DatabaseRef(repo, normal.toString());
    }

    /**
     * Push keys here are a dash plus an 18-digit zero-padded counter, so the third push in a
     * process gives -000000000000000003, whereas Firebase push IDs are built from the time and
     * random characters.
     */
    synchronized String nextKey() {
        return String.format("-%018d", ++pushCount);
    }

    public synchronized void addListener(Object listener, String path, boolean child) {
        Registration registration = new Registration(listener, path, child);
        registrations.add(registration);
        Object value = get(root, path);
        if (!child) {
            post(registration, value);
        } else if (value instanceof Map) {
            for (Object childValue : ((Map<?, ?>) value).values()) {
                post(registration, childValue);
            }
        }
    }

    public synchronized void removeListener(Object listener, String path) {
        registrations.removeIf(r -> r.listener == listener && r.path.equals(path));
    }

    synchronized void write(String path, Object value) {
        Object before = root;
        root = put(root, path.isEmpty() ? new String[0] : path.split("/"), 0, normalize(value));
        for (Registration r : registrations) {
            Object old = get(before, r.path);
            Object now = get(root, r.path);
            if (!r.child) {
                if (!Objects.equals(old, now)) {
                    post(r, now);
                }
            } else if (now instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) now).entrySet()) {
                    if (!(old instanceof Map) || !((Map<?, ?>) old).containsKey(entry.getKey())) {
                        post(r, entry.getValue());
                    }
                }
            }
        }
    }

    private void post(Registration registration, Object value) {
        handler.post(() -> {
            synchronized (Database.this) {
                if (!registrations.contains(registration)) {
                    return;
                }
            }
            Event event = new Event(new Message(copy(value)));
            if (registration.child) {
                ((requests.ChildCallback) registration.listener).onChildAdded(event);
            } else {
                ((requests.Callback) registration.listener).onEvent(event);
            }
        });
    }

    private static Object get(Object node, String path) {
        if (!path.isEmpty()) {
            for (String segment : path.split("/")) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            }
        }
        return node;
    }

    private static Object put(Object node, String[] segments, int index, Object value) {
        if (index == segments.length) {
            return value;
        }
        if (value == null && !(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (node instanceof Map) {
            map.putAll((Map<String, Object>) node);
        }
        Object child = put(map.get(segments[index]), segments, index + 1, value);
        if (child == null) {
            map.remove(segments[index]);
        } else {
            map.put(segments[index], child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object normalize(Object value) {
        // The time comes from this device's clock when the write is made, whereas Firebase fills
        // in its timestamp on the server.
        if (value == ServerValues.TIMESTAMP) {
            return System.currentTimeMillis();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        return value;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return map;
    }
}
