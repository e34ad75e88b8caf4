// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase:firebase-database),
// which the registries here do not serve. It keeps the database as a tree in memory for the life
// of the process.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * The database: a tree of maps whose leaves are the values written. Paths are "/"-separated keys
 * from the root, e.g. "locations/abc".
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    /**
     * Stand-in only (the real database is read through listeners): the value at path, a Map for
     * an inner node, or null when nothing is stored there.
     */
    public synchronized Object getValue(String path) {
        Object node = root;
        for (String key : keys(DatabaseReference.normalize(path))) {
            if (!(node instanceof Map))
                return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node instanceof Map ? copy((Map<?, ?>) node) : node;
    }

    /** Replaces what is stored at path (and below it) with value; null removes it. */
    synchronized void setValue(String path, Object value) {
        String[] keys = keys(path);
        if (keys.length == 0) {
            root.clear();
            if (value instanceof Map)
                root.putAll(copy((Map<?, ?>) value));
            return;
        }
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(keys[i], child);
            }
            node = cast(child);
        }
        String last = keys[keys.length - 1];
        if (value == null)
            node.remove(last);
        else
            node.put(last, value instanceof Map ? copy((Map<?, ?>) value) : value);
    }

    private static String[] keys(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    private static Map<String, Object> copy(Map<?, ?> map) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            Object v = e.getValue();
            if (v != null)
                out.put(String.valueOf(e.getKey()), v instanceof Map ? copy((Map<?, ?>) v) : v);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object node) {
        return (Map<String, Object>) node;
    }
}
