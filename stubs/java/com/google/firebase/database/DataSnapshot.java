// Stands in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): the data
// read at one location of the served tree.
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DataSnapshot {

    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** A new copy of the data: HashMap for objects, ArrayList for arrays, or null when there is none. */
    public Object getValue() {
        return FirebaseDatabase.toValue(node);
    }

    static JsonElement childNode(JsonElement parent, String childKey) {
        if (parent instanceof JsonObject) {
            return ((JsonObject) parent).get(childKey);
        }
        if (parent instanceof JsonArray && childKey.matches("\\d+")) {
            JsonArray array = (JsonArray) parent;
            int index = Integer.parseInt(childKey);
            return index < array.size() ? array.get(index) : null;
        }
        return null;
    }
}
