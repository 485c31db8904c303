// STAND-IN (HOST): Firebase Realtime Database (the game's server) — one in-process tree shared by all activities; stores values and calls listeners back on the main Looper
package app.database;

import requests.BaseRequest;

/** A path in the tree ("" is the root); setValue writes there, null removes. */
public class DatabaseRef extends BaseRequest {
    DatabaseRef(e8.Repo repo, String path) {
        super(repo, path);
    }

    public DatabaseRef child(String name) {
        return Database.getInstance().getReference(path + "/" + name);
    }

    public DatabaseRef push() {
        return child(Database.getInstance().nextKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void setValue(Object value) {
        Database.getInstance().write(path, value);
    }
}
