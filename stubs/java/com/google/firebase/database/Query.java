// Stands in for com.google.firebase.database.Query (Firebase Realtime Database): a location in
// the tree FirebaseDatabase serves, read once with get().
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;

public class Query {

    /** Slash-separated keys from the root; "" is the root. */
    final String path;

    Query(String path) {
        this.path = path;
    }

    /** Reads the data at this location as it is now; a location without data gives a null value. */
    public Task<DataSnapshot> get() {
        JsonElement node = FirebaseDatabase.tree();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            node = DataSnapshot.childNode(node, segment);
        }
        // The task is complete here, where the real get() completes later, from the server or its
        // cache.
        return Tasks.forResult(new DataSnapshot(node));
    }
}
