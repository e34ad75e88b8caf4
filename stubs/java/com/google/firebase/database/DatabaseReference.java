// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database),
// which the registries here do not serve: a path into the in-memory FirebaseDatabase stand-in.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One location in the database. Writes are applied at once and answered with a completed Task.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : child.isEmpty() ? path : path + "/" + child);
    }

    /** Stores value (a String, number, Boolean or Map of these) here, replacing what was below. */
    public Task<Void> setValue(Object value) {
        database.setValue(path, value);
        return Tasks.forResult(null);
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String key : (path == null ? "" : path).split("/")) {
            if (key.isEmpty())
                continue;
            if (out.length() > 0)
                out.append('/');
            out.append(key);
        }
        return out.toString();
    }
}
